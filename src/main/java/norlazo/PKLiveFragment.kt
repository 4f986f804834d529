/*
 * Drives a live screen that shows a banner slider first and then a current question. onViewCreated
 * calls loadHomePage, whose reply under code 701 fills the slider through setupBanners and then
 * chains loadPkQuestion; onResume also requests the question, under code 702. onSuccess routes
 * each reply by that code and toggles which layouts are visible. A banner tap comes back through
 * BannerItemClick, which reads the stored banners list at the slider's current page and opens
 * either PKAskQuestionActivity or an external URL.
 */
package norlazo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.BannerAdapter
import app.binding.SliderItemBinding
import app.common.PrefsManager
import app.common.RoundedCornersTransform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.new_login.BannerItemClickListener
import com.pk.connect.activities.new_login.PKAskQuestionActivity
import com.pk.connect.models.new_login.Carousel
import com.pk.connect.models.new_login.PKLiveGetQuestionRESULT
import com.pk.connect.models.new_login.PKLiveGetQuestionResponse
import com.pk.connect.models.new_login.PkLiveHomeRESULT
import com.pk.connect.models.new_login.PkLiveHomeResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.squareup.picasso.Picasso
import base.BaseFragment
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class PKLiveFragment : BaseFragment(),  BannerItemClickListener, ApiCallback {
    private lateinit var binding: SliderItemBinding
    /**
     * Request codes that onSuccess uses to tell the home reply from the question reply.
     */
    private val pkLiveHomeRequestCode: Int = 701
    private val pkLiveQuestionRequestCode: Int = 702
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Replaced by each successful home reply and read by index in BannerItemClick, so it must stay
     * in step with what the slider shows.
     */
    private var banners: ArrayList<PkLiveHomeRESULT>? = ArrayList<PkLiveHomeRESULT>()


    override fun getScreenName(): String {
            return "PKLiveFragment"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pk_live, container, false)
        return binding.root
    }

    /**
     * The progress bar is shown here and hidden by onSuccess, onError or onFailure, or at once
     * when offline.
     */
    private fun loadHomePage() {
        binding.let { it.progressBar.visibility = View.VISIBLE }
        if (!AppUtils.isNetworkConnected(context)) {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        } else {
            val api = ApiClient2.createPkLiveService(context, ApiInterface::class.java)
            val call = api.getPkLiveHomePage()
            RequestManager.getInstance().enqueue(context, call, (this), this.pkLiveHomeRequestCode)

        }

    }

    /**
     * Unlike loadHomePage, this leaves the progress bar alone. It is called after the home reply
     * and from onResume.
     */
    private fun loadPkQuestion() {
        if (!AppUtils.isNetworkConnected(context)) {
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        } else {
            val api = ApiClient2.createPkLiveService(context, ApiInterface::class.java)
            val call = api.getPkLiveQuestion()
            RequestManager.getInstance().enqueue(context, call, (this), this.pkLiveQuestionRequestCode)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadHomePage()
        // Logs the tap before opening the ask-question screen.
        binding.titleText.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("pk_sawaal_button", null)

            this@PKLiveFragment.startActivity(Intent(this@PKLiveFragment.activity, PKAskQuestionActivity::class.java))
        }

    }

    override fun onSuccess(responseCode: Int, response: String?, callType: Int) {
        if (callType == pkLiveHomeRequestCode) {
            val pkLiveHomeResponse: PkLiveHomeResponse = Gson().fromJson(
                response,
                PkLiveHomeResponse::class.java
            )
            // Elvis binds tighter than ==, so this reads (CODE?.toInt() ?: 201) == 200. A missing
            // CODE becomes 201 and routes to onFailure, while a CODE of 200 passes.
            if (pkLiveHomeResponse.CODE?.toInt() ?: 201== 200) {
                binding.progressBar.visibility = View.GONE
                binding.answerText.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // On success the slider image view takes the place of sliderLayout, which stays
                // hidden until a question arrives.
                binding.sliderLayout.visibility = View.GONE
                binding.imageSlid.visibility = View.VISIBLE
                // A null RESULT leaves the slider without banners.
                banners = pkLiveHomeResponse.RESULT
                setupBanners(banners, binding.imageSlid)
                // Chains the question request so that it follows the banners.
                loadPkQuestion()

            } else {
               onFailure()
            }
        } else if (callType == pkLiveQuestionRequestCode) {
            val pkLiveHomeResponse: PKLiveGetQuestionResponse = Gson().fromJson(
                response,
                PKLiveGetQuestionResponse::class.java
            )
            // Uses the same code test as the home reply. A non-200 question reply changes nothing
            // on screen.
            if (pkLiveHomeResponse.CODE?.toInt() ?: 201== 200) {
                binding.progressBar.visibility = View.GONE
                binding.answerText.visibility = View.GONE
                binding.sliderLayout.visibility = View.GONE
                // sliderLayout, which holds the question, is shown only for a non-null, non-empty
                // question.
                if (pkLiveHomeResponse.RESULT?.pkl_ques!= null && pkLiveHomeResponse.RESULT?.pkl_ques!= "") {
                    binding.sliderLayout.visibility = View.VISIBLE
                    showQuestion(pkLiveHomeResponse.RESULT)
                }

            }
        }

    }

    private fun showQuestion(result: PKLiveGetQuestionRESULT?) {
        // Prefixes a fixed label to the question text.
        binding.expandText.setText("प्र. " + result?.pkl_ques)
        // Captured by the click listener below, so each showQuestion call starts collapsed with
        // its own flag.
        var isExpanded = false
        binding.expandText.maxLines = 1
        binding.expandText.ellipsize = TextUtils.TruncateAt.END

        // Toggles the question between one ellipsized line and full length
        binding.expandText.setOnClickListener {
            if (isExpanded) {
                binding.expandText.maxLines = 1
                binding.expandText.ellipsize = TextUtils.TruncateAt.END

            } else {
                // Ellipsize stays END, but with unlimited lines nothing is cut.
                binding.expandText.maxLines = Int.MAX_VALUE

            }
            isExpanded = !isExpanded
        }
        // The image is loaded only when a non-empty address is given. Picasso shows the same
        // placeholder while loading and on error, and fit() waits until the view has been
        // measured.
        if (result?.pklh_attach_image != null && result.pklh_attach_image!= "") {
            binding.expandImage.visibility = View.VISIBLE
            Picasso.get().load(result.pklh_attach_image).placeholder(R.drawable.empty_image_placeholder)
                .error(R.drawable.empty_image_placeholder)
                .fit().transform(RoundedCornersTransform(16, 0)).into(binding.expandImage)
        }
        binding.expandImage.setOnClickListener {


        }

    }

    /**
     * Both failure paths hide the spinner and show a generic error. onSuccess also calls onFailure
     * for a non-200 home reply.
     */
    override fun onError(errorBody: String?, code: Int, message: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))

    }

    /**
     * Makes a fresh BannerAdapter on every call, with this fragment as its click listener. Banners
     * are set only when the list is non-null and the fragment still has a context; otherwise the
     * adapter is attached without setBanners.
     */
    private fun setupBanners(banners: ArrayList<PkLiveHomeRESULT>?, sliderView: SliderView) {
        bannerAdapter = BannerAdapter(this)
        if (banners != null) {
            context?.let { bannerAdapter!!.setBanners(banners, it) }
        }
        sliderView.setSliderAdapter(bannerAdapter!!)
        sliderView.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
        sliderView.setAutoCycle(true);
    }

    /**
     * Requests the question on each resume, so it refreshes when the user comes back to this
     * screen, apart from the home-page chain.
     */
    override fun onResume() {
        super.onResume()
        loadPkQuestion()
    }

    /**
     * Both parameters go unused: the index comes from the slider's current page and the data from
     * this.banners. For example, page 2 reads banners[2].
     */
    override fun BannerItemClick(banners: ArrayList<Carousel>?, position: Int) {

        FirebaseAnalytics.getInstance(requireContext()).logEvent("Impression", null)
        // Writes "0" under KEY_SESSION_OUT_NO on every banner tap, before any branch.
        PrefsManager.getInstance().putString(requireContext(), "0", PrefsManager.KEY_SESSION_OUT_NO)
        val position = binding.imageSlid.currentPagePosition
        // String?.equals is null-safe, so a missing type falls through to the URL branch. Type "1"
        // is a question banner, which opens the ask screen only when its selection type is "pre".
        if (this.banners?.get(position)?.pklh_attach_types.equals("1")) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("pk_sawaal_banner", null)

            if (this.banners?.get(position)?.pklh_attach_selection_type == "pre") {
                                     this@PKLiveFragment.startActivity(Intent(this@PKLiveFragment.activity, PKAskQuestionActivity::class.java))


            }
        } else {
            if (this.banners?.get(position)?.pklh_attach_url != null) {
                var uri: Uri? = Uri.parse(this.banners?.get(position)?.pklh_attach_url)
                if (!this.banners?.get(position)?.pklh_attach_url?.startsWith("http://")!!
                    && !this.banners?.get(position)?.pklh_attach_url?.startsWith("https://")!!
                ) {
                    uri = Uri.parse("http://$uri")
                }
                // The launch depends on the hosting activity's own intent resolving. If no app
                // handles the VIEW intent, the ActivityNotFoundException is caught and a toast is
                // shown.
                if (this.requireActivity().intent.resolveActivity(requireContext().packageManager) != null) {
                    try {
                        this.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        AppUtils.showShortToast(context, getString(R.string.error))
                    }
                }
            }
        }

    }
}

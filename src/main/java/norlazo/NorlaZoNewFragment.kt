/*
 * Shows either a member screen or a non-member join message, depending on a membership flag read
 * from preferences in onViewCreated. The binding is inflated in onCreateView and must exist before
 * every later method touches it. Members get a ViewPager2 driven only by the bottom navigation.
 * Non-members trigger a network request tagged with requestCode, and its result returns through
 * the ApiCallback methods. A 200 status there builds a styled message and wires the call button to
 * the phone dialer.
 */
package norlazo

import okhttp3.ResponseBody
import app.adapters.TabPagerAdapter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import retrofit2.Call
import app.binding.HomePagerBinding
import callbacks.ApiCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.new_login.NorlaZoContactActivity
import com.pk.connect.activities.new_login.YouthcClubQAskedActivity
import com.pk.connect.models.new_login.ycNonMemberModel
import com.pk.connect.models.new_login.ycNonMemberResult
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import api.ApiClient2
import api.RequestManager
import app.common.PrefsManager

class NorlaZoNewFragment : BaseFragment(),ApiCallback {

    private lateinit var binding: HomePagerBinding
    private lateinit var viewPager: ViewPager2
     /**
      * Request id passed to RequestManager; onSuccess parses only responses carrying this id.
      */
     private val requestCode = 702
    /**
     * Stays "0" when the preference is absent, which routes the screen to the non-member path.
     */
    private var ycMemberFlag = "0"


    /**
     * Swiping is turned off, so pages change only through the bottom navigation listener below.
     */
    private fun setupViewPager() {
        binding.ycMemberLayout.visibility=View.VISIBLE
        binding.noneYcmmainLayout.visibility=View.GONE
        viewPager = binding.vp
        // Touches are not consumed here; swiping is disabled below
        viewPager.setOnTouchListener { _, _ -> false }
        viewPager.isUserInputEnabled = false
        viewPager.adapter = TabPagerAdapter(childFragmentManager, lifecycle)



        // Item ids map home to page 0, members to 1 and campaign to 2, while contact launches an
        // activity without changing page. The listener returns true for every item, including
        // unmatched ids, so each tap marks its item selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.members -> {viewPager.setCurrentItem(1, true)
                        return@setOnNavigationItemSelectedListener true }
                    R.id.campaign -> {viewPager.setCurrentItem(2, true)
                        return@setOnNavigationItemSelectedListener true }
                    R.id.home -> {viewPager.setCurrentItem(0, true)
                        return@setOnNavigationItemSelectedListener true
                    }
                    R.id.contact -> {
                        // Tints the contact icon black with SRC_IN, replacing its own colours.
                        menuItem.icon?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black_000
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        val contactUsCount = PrefsManager.getInstance().getString(context,PrefsManager.KEY_YC_CONTACT_US_COUNT)


                        // A stored count such as "3" opens the asked-questions screen, while a
                        // null or "0" count opens the contact screen.
                        if (contactUsCount!=null && contactUsCount!="0"){
                            activity?.startActivity(Intent(activity, YouthcClubQAskedActivity::class.java))
                        } else{
                            activity?.startActivity(Intent(activity, NorlaZoContactActivity::class.java))

                        }
                        return@setOnNavigationItemSelectedListener true
                    }
                }
                return@setOnNavigationItemSelectedListener true
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Sets the lateinit binding that onViewCreated and the callbacks rely on.
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_youth_club_new, container, false)
         return binding.root
    }

    /**
     * Hides the spinner shown by loadJoinPage and shows a generic error toast.
     */
    override fun onError(errorMessage: String?, errorCode: Int, errorDetail: String?) {
        binding.progressBar.visibility=View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    /**
     * Same handling as onError: hide the spinner and show the generic error.
     */
    override fun onFailure() {
        binding.progressBar.visibility=View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))
    }

    override fun onSuccess(statusCode: Int, response: String?, requestId: Int) {
        // Responses for other request ids are ignored.
        if (requestId==requestCode){
            val res = Gson().fromJson(response, ycNonMemberModel::class.java)
            // Branches on the status inside the JSON body, not on the statusCode argument.
            when (res.status) {
                200 -> {
                    binding.progressBar.visibility=View.GONE
                    binding.noneYcmmainLayout.visibility=View.VISIBLE
                    binding.ycMemberLayout.visibility=View.GONE
                    showNonMemberMessage(res.data)


                }
                else -> {
                    binding.progressBar.visibility=View.GONE
                    // Non-200 bodies show their own message and leave the layouts as they were.
                    AppUtils.showShortToast(requireContext(), res.message)
                }

            }
        }
    }

    /**
     * Builds three parts: message_top, a newline, the calling number in colour, then a newline, a
     * space and message_bottom.
     */
    private fun  showNonMemberMessage(data: ycNonMemberResult?) {
        binding.noneYcmmainLayout.visibility=View.VISIBLE
        binding.ycMemberLayout.visibility=View.GONE
        val callNO= data?.calling_no
        val spanTxt = SpannableStringBuilder(data?.message_top)
        spanTxt.append("\n")
        val spannableString = SpannableString(callNO)
        // The span covers the whole number, for example indices 0 to 10 for a ten-character
        // number. It is skipped when the number is null.
        callNO?.length?.let {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._E8BB18)),
                0,
                it,
                0
            )
        }
        spanTxt.append(spannableString)
        spanTxt.append("\n "+data?.message_bottom)
        binding.titleText.setText(spanTxt, TextView.BufferType.SPANNABLE)
        // The click handler keeps the data from this response, so the dialer uses the number that
        // was shown.
        binding.btnNone.setOnClickListener {
            onCallButtonClicked(data,it)
        }

    }

    private fun onCallButtonClicked(data: ycNonMemberResult?, it: View) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Logs the analytics event before the dialer opens.
        firebaseAnalytics.logEvent("yc_call_kare", null)

        dialCallingNumber(data?.calling_no)


    }

    private fun dialCallingNumber(calling_no: String?) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$calling_no")
        // Starts the dialer only if an installed app can handle the intent. Otherwise it shows a
        // toast.
        if (activity?.packageManager?.let { intent.resolveActivity(it) } != null) {
            startActivity(intent)
        } else {
            AppUtils.showShortToast(requireContext(), "no app available")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flag = PrefsManager.getInstance().getString(requireContext(),PrefsManager.IS_YC_MEMBER)
        // A missing preference keeps the default "0".
        if (flag!=null){
            ycMemberFlag=flag
        }
        // Only "0" counts as non-member. Any other stored value, such as "1", sets up the member
        // pager.
        if (ycMemberFlag=="0"){
            binding.ycMemberLayout.visibility=View.GONE
            binding.noneYcmmainLayout.visibility=View.VISIBLE
            loadJoinPage()

        }else{
            setupViewPager()

        }
    }

    private fun loadJoinPage() {
        // The spinner stays visible until a callback or the offline branch hides it.
        binding.progressBar.visibility=View.VISIBLE
        val isConnected = AppUtils.isNetworkConnected(requireContext())
        if (isConnected) {
            val call: Call<ResponseBody> = ApiClient2.create(requireContext(), ApiInterface::class.java)
                .getjoinNorlaZoPage()
            // The result is delivered to this fragment's onSuccess, onError or onFailure, tagged
            // with requestCode.
            RequestManager.getInstance().enqueue(requireContext(), call, this, requestCode)

        } else {
            binding.progressBar.visibility=View.GONE
            AppUtils.showShortToast(
                requireContext(),
                getString(R.string.no_internet)
            )
        }
    }




    /**
     * The fixed name this screen reports to BaseFragment.
     */
    override fun getScreenName(): String {
        return "NorlaZoNewFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

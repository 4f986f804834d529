/*
 * Runs a club-member screen that loads the club's member list and lets a user whose data marks
 * them as adhyaksh add a new member through a three-step in-place form. The club id and district
 * are read from preferences, then fetchMembers sends a members request whose reply is routed
 * through onSuccess into handleMemberResponse, which refills the list shared with the adapter. The
 * form steps are revealed by swapping visibility among levelLayout, contentLayout and rootLayout,
 * and the values typed and chosen are held in the fields name, mobile and memberType until
 * submitRegistration sends them. After every assign reply the fields are cleared and the members
 * are fetched again, which returns the screen to its first step.
 */
package norlazo

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.models.new_login.GeneralVoteResponse
import com.pk.connect.models.new_login.Member
import com.pk.connect.models.new_login.YcMemberModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import app.adapters.MembersAdapter
import app.binding.YcmDetailsBinding
import app.common.PrefsManager
import base.BaseFragment
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

/**
 * Acts as its own ApiCallback, so each response for both requests arrives in onSuccess, onError or
 * onFailure on this fragment.
 */
class NorlaZoMemberFragment : BaseFragment(), ApiCallback{
    private lateinit var binding: YcmDetailsBinding
    private var members: ArrayList<Member>? = null
    private lateinit var adapter: MembersAdapter
    /**
     * These ids are passed to RequestManager with each call and come back as requestId in
     * onSuccess, which is the only way the two replies are told apart.
     */
    private val REQUEST_MEMBERS = 702
    private val REQUEST_VOTE = 703
    private var clubId: String? = null
    private var district: String? = null
    private var name: String = ""
    private var mobile: String = ""
    private var memberType: String = ""
    /**
     * Becomes empty once any loaded member has ycm_type "tutor", and setupIconSelection treats an
     * empty value as hiding the tutor option.
     */
    private var tutorValue: String = "tutor"
    private var foundingMemberValue: String = "founding_member"

    override fun getScreenName(): String {
        return "NorlaZoMemberFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youth_club_member, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields keep their null default when no value is stored; clubId is sent as-is to both
        // the list and the assign requests.
        if (PrefsManager.getInstance().getString(context, PrefsManager.KEY_CLUB_ID) != null) {
            clubId = PrefsManager.getInstance().getString(context, PrefsManager.KEY_CLUB_ID)
        }
        if (PrefsManager.getInstance().getString(requireContext(), "district") != null) {
            district = PrefsManager.getInstance().getString(requireContext(), "district")
        }
        setupRecyclerView()
        fetchMembers()
    }

    private fun setupRecyclerView() {
        // The same list instance is handed to the adapter, so later updates must change this list
        // in place rather than replace it, or the adapter would keep showing the old one.
        members = ArrayList()
        adapter = MembersAdapter(requireContext(), members!!)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Only a response whose data has is_adhyaksh equal to 1 shows the entry point to the
     * add-member form; all other responses, including null data, hide it.
     */
    private fun handleMemberResponse(model: YcMemberModel) {
        // Show the ycmlayout only for the adhyaksh
        val data = model.data
        if(data!= null && data.is_adhyaksh == 1) {
            binding.ycmLayout.visibility = View.VISIBLE
            // check the ycmtype
            val member = model.data?.members
            // The match ignores case, so "Tutor" or "TUTOR" also hides the tutor choice for the
            // later selection step.
            for (item in member!!){
                if(item?.ycm_type.equals("tutor", true)){
                    tutorValue = ""
                }
            }

            // Tapping the entry point moves from the first step to the input step and attaches the
            // text watchers at that moment.
            binding.ycmLayout.setOnClickListener{
                binding.levelLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
                setupInputListeners()
            }
        }
        else{
            binding.ycmLayout.visibility = View.GONE
        }
        // Clearing before addAll keeps a refetch after submission from appending duplicates of
        // members already shown.
        if (members!= null && members!!.size>0)members!!.clear()

        binding.contactText.text = "$district, Bihar"
        // When data or its members are null nothing is added, so the list stays empty after the
        // clear.
        model.data?.members?.let { members?.addAll(it) }
        binding.list.adapter?.notifyDataSetChanged()
    }

    // Popup
    private fun showSuccessPopup() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.registration_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        // Since the dialog cannot be cancelled by the user, the delayed dismiss below is what
        // closes it.
        dialog.setCancelable(false)
        val btnDone = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val tvSuccess = dialog.findViewById<TextView>(R.id.tvSuccess)
        val tvSuccessMessage = dialog.findViewById<TextView>(R.id.tvSuccessMessage)
        val button = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val imageView = dialog.findViewById<ImageView>(R.id.gif)
        tvSuccessMessage?.visibility = View.GONE
        if (imageView != null) {
            Glide.with(this)
                .load(R.drawable.green_gif_success)
                .into(imageView)
        }
        // Posting to the main looper closes the popup 3000 ms after it is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 3000)
    }

    private fun setupInputListeners() {
        // The text of nameInput is stored in mobile and the text of emailInput in name, and
        // updateSubmitButton validates mobile as the phone number.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mobile = s.toString()
                updateSubmitButton()
            }
        })
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                name = s.toString()
                updateSubmitButton()
            }
        })
    }

    private fun submitRegistration() {
        binding.progress.visibility = View.VISIBLE
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val service = ApiClient2.create(requireContext(), ApiInterface::class.java)
            val apiCall = service.assignMember(name, mobile, memberType, clubId)
            RequestManager.getInstance().enqueue(context, apiCall, this, REQUEST_VOTE)
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showToast(context, getString(R.string.no_internet))
        }
    }

    private fun setupIconSelection() {
        // Both click listeners capture this one variable, so choosing one option resets the circle
        // image of whichever option was chosen before.
        var selectedImageView: AppCompatImageView? = null
        // When tutorValue is empty the tutor option stays hidden and only the founding-member
        // choice can set memberType.
        if(tutorValue != ""){
            binding.footerLayout.visibility = View.VISIBLE
            binding.footerLayout.setOnClickListener {
                selectedImageView?.setImageResource(R.drawable.ic_unseleceted_grey_circle) // Reset previous selection
                selectedImageView = binding.youtubeButton
                selectedImageView?.setImageResource(R.drawable.ic_seleceted_grey_circle) // Set selected image
                memberType = tutorValue
                // Set text layout color to  white
                binding.levelValueText.setTextColor(resources.getColor(R.color.white))
                binding.imageYcmLayout.setBackgroundResource(R.drawable.background_cf_apptheme)
            }
        }
        else{
            binding.footerLayout.visibility = View.GONE
        }

        binding.cardLayout.setOnClickListener {
            selectedImageView?.setImageResource(R.drawable.ic_unseleceted_grey_circle) // Reset previous selection
            selectedImageView = binding.facebookButton
            selectedImageView?.setImageResource(R.drawable.ic_seleceted_grey_circle) // Set selected image
            memberType = foundingMemberValue
            // Set text layout color to  white
            binding.levelValueText.setTextColor(resources.getColor(R.color.white))
            binding.imageYcmLayout.setBackgroundResource(R.drawable.background_cf_apptheme)
        }
        // Submit button
        binding.imageYcmLayout.setOnClickListener {
            // Submission happens only when name, mobile and a member type are all set; otherwise
            // the tap does nothing.
            if (name != "" && mobile != "" && memberType != ""){
                submitRegistration()
            }
        }
    }

     /**
      * The next-step button is enabled only when both fields hold text and the number passes
      * validation; any other state removes its click listener and restores the disabled
      * background.
      */
     private fun updateSubmitButton() {
        if(mobile !="" && name!= "") {
            // The last ten characters are what get validated, for example "+919876543210" gives
            // "9876543210", while the length check still applies to the full string, so anything
            // shorter than ten characters is rejected.
            val mobileNumber = mobile.takeLast(10)
            if (mobile.length >= 10 && AppUtils.isValidMobile(mobileNumber)) {
                binding.imageLevelLayout.setBackgroundResource(R.drawable.background_cf_apptheme)
                binding.levelTitleText.setTextColor(resources.getColor(R.color.white))
                binding.imageLevelLayout.setOnClickListener{
                    binding.levelLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                    binding.rootLayout.visibility = View.VISIBLE
                    setupIconSelection()
                }
            } else {
                // Both fields filled but the number invalid shows grey text, while an empty field
                // shows black text, so the two disabled states look different.
                binding.levelTitleText.setTextColor(resources.getColor(R.color._929292))
                binding.imageLevelLayout.setOnClickListener(null)
                binding.imageLevelLayout.setBackgroundResource(R.drawable.background_enter_mobile_button)
            }
        } else {
            binding.levelTitleText.setTextColor(resources.getColor(R.color.black_000))
            binding.imageLevelLayout.setOnClickListener(null)
            binding.imageLevelLayout.setBackgroundResource(R.drawable.background_enter_mobile_button)
        }
    }

    /**
     * The spinner is shown before the network check and hidden again in each branch or callback
     * that ends the request.
     */
    private fun fetchMembers() {
        binding.progress.visibility = View.VISIBLE
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val service = ApiClient2.create(requireContext(), ApiInterface::class.java)
            val apiCall = service.getmembersList(clubId)
            RequestManager.getInstance().enqueue(context, apiCall, this, REQUEST_MEMBERS)
        } else {
            binding.progress.visibility = View.GONE
            AppUtils.showToast(context, getString(R.string.no_internet))
        }
    }

    /**
     * Errors and failures share one generic toast and do not check which request failed, so form
     * values kept from a failed submission stay in place.
     */
    override fun onError(responseBody: String?, statusCode: Int, message: String?) {
        binding.progress.visibility = View.GONE
        AppUtils.showToast(context, getString(R.string.error))
    }

    override fun onFailure() {
        binding.progress.visibility = View.GONE
        AppUtils.showToast(context, getString(R.string.error))
    }

    /**
     * Both handlers parse the body with Gson and treat only a status of 200 in the body as
     * success, whatever the HTTP status code is.
     */
    override fun onSuccess(statusCode: Int, responseBody: String?, requestId: Int) {
        if(requestId == REQUEST_MEMBERS) {
            val model = Gson().fromJson(responseBody, YcMemberModel::class.java)
            if(model.status == 200) {
                binding.progress.visibility = View.GONE
                // Showing levelLayout and hiding the other two steps puts the screen back at the
                // first step on every successful load.
                binding.scrollView.visibility = View.VISIBLE
                binding.levelLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                handleMemberResponse(model)
            } else {
                binding.progress.visibility = View.GONE
                AppUtils.showToast(context, model.message)
            }
        }
        // Unlike onError, this branch resets the form and refetches whether the body reports
        // success or not.
        if(requestId == REQUEST_VOTE) {
            val model = Gson().fromJson(responseBody, GeneralVoteResponse::class.java)
            if(model.status == 200) {
                binding.progress.visibility = View.GONE
                // show success popup
                showSuccessPopup()
            } else {
                binding.progress.visibility = View.GONE
                AppUtils.showToast(context, model.message)
            }
            // The fields are cleared while the input views keep their text, so the watchers must
            // fire again before updateSubmitButton will enable the next step.
            name = ""
            mobile = ""
            memberType = ""
            fetchMembers()
        }
    }

    companion object
}

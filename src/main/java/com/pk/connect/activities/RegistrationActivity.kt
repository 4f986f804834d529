/*
 * Runs the signup form. On create it loads states from the API. Picking a state loads its
 * districts, and picking a district loads its assembly constituencies, each step clearing the
 * fields below it. State and district names sit in lists parallel to their id lists, so a picked
 * name becomes its id by matching position. Submit goes through validateForm, which calls
 * submitSignup only when the name is filled, terms are accepted and the email is empty or valid. A
 * successful signup saves the returned profile to preferences, logs analytics events and shows a
 * non-cancelable dialog whose button opens the main menu on a new task.
 */
package com.pk.connect.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.models.register.StatesResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import databinding.RegistrationBinding
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.common.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import locations.AssemblyResponse
import locations.DistrictsResponse
import signup.SignupResponse
import com.pk.connect.network.ApiClient
import com.pk.connect.activities.new_login.WebViewNewActivity

/**
 * Silences deprecation warnings for the class, which covers the onBackPressed override below.
 */
@Suppress("DEPRECATION")
class RegistrationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RegistrationBinding
    /**
     * Filled in onCreate from the referral preferences file and copied into the referral field,
     * defaulting to "" when nothing is stored.
     */
    private var referralCode: String? = null

    /**
     * Holds state ids at the same index as their names in stateNames; fetchStates clears and
     * refills both together so positions stay matched.
     */
    private val stateIds = ArrayList<String>()

    /**
     * Holds district names at the same index as their ids in districtIds; fetchDistricts clears
     * and refills both in one loop.
     */
    private val districtNames = ArrayList<String>()
    private val districtIds = ArrayList<String>()
    /**
     * Holds constituency names only, with no matching id list, because nothing further is fetched
     * from a constituency choice.
     */
    private val acsList = ArrayList<String>()






    /**
     * Loads the districts of one state and wires the district dropdown so that picking a district
     * loads its constituencies. lang arrives already mapped by fetchStates.
     */
    private fun fetchDistricts(lang: String, stateId: String) {
        var api = "<API_USERNAME>:<API_PASSWORD>"
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, which a single
        // Authorization header value needs.
        val basicAuth = "Basic "+Base64.encodeToString(api.toByteArray(), Base64.NO_WRAP)
        val accessToken = PrefsManager.getInstance().getString(this, PrefsManager.KEY_ACCESS_TOKEN)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        // When offline, no request is made and only a toast is shown, so the district list keeps
        // its earlier contents.
        if (AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.visibility = View.VISIBLE
            apiInterface.getDistricts(lang,stateId,accessToken, basicAuth)
                .enqueue(object : Callback<DistrictsResponse?> {
                    override fun onResponse(call: Call<DistrictsResponse?>, response: Response<DistrictsResponse?>) {
                        binding.progressBar.visibility=View.GONE
                        // The status is compared as the string "200". A null body or any other
                        // status leaves the lists and adapter as they were, with the spinner
                        // already hidden.
                        if (response.body()?.status== "200") {

                            // Both lists are cleared before refilling so that the name at index i
                            // still pairs with the id at index i.
                            districtNames.clear()
                            this@RegistrationActivity.districtIds.clear()
                            // The non-null assertion holds here because the status check above
                            // already needed a non-null body.
                            for (item in response.body()!!.data) {
                                districtNames.add(item.name)
                                this@RegistrationActivity.districtIds.add(item.id)
                            }
                            val adapter = ArrayAdapter(
                                this@RegistrationActivity, R.layout.items_list, districtNames
                            )
                            binding.actvDistrict.setAdapter(adapter)
                            // The listener is replaced on every load, so the lookup always uses
                            // the lists from the latest response.
                            binding.actvDistrict.setOnItemClickListener { adapterView, view, i, l ->
                                binding.tilDistrict.isErrorEnabled=false
                                // The name is read from the adapter, and its position in
                                // districtNames picks the id. With names [A, B] and ids [10, 20],
                                // choosing B gives index 1 and id 20. For a repeated name, indexOf
                                // returns the first match, so its id is used.
                                val selectedDistrict = adapterView.getItemAtPosition(i).toString()
                                setSelectedDistrict(selectedDistrict)
                                setPendingDistrict(selectedDistrict)
                                val selectedDistrictId = this@RegistrationActivity.districtIds[districtNames.indexOf(selectedDistrict)]
                                // Only a non-empty id clears the constituency text and starts a
                                // fresh constituency load.
                                if (selectedDistrictId.isNotEmpty()) {
                                    binding.actvAssemblyConstituency.setText("")
                                    fetchAssemblyConstituencies(lang,selectedDistrictId)
                                }

                            }

                        }
                    }

                    // Failure only hides the spinner; no message is shown and the lists keep their
                    // previous contents.
                    override fun onFailure(call: Call<DistrictsResponse?>, t: Throwable) {
                        binding.progressBar.visibility=View.GONE
                    }
                })
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet))
        }

    }



    /**
     * Stays "" until a date is picked, and that empty text is what signup sends when no date is
     * chosen.
     */
    private var dateOfBirth: String = ""
    /**
     * Shared calendar that onDateSet mutates field by field; both date strings are formatted from
     * it.
     */
    private var calendar = Calendar.getInstance()

    private val stateNames = ArrayList<String>()

    /**
     * Refilled by setupGenderSpinner in the app language; it stays empty for any language other
     * than "en", "hi" or "te".
     */
    private var genderList = ArrayList<String>()




    // Date formatter
    @SuppressLint("SimpleDateFormat")
    private val displayDateFormat = SimpleDateFormat("dd | MM | yyyy")
    /**
     * The display format puts pipes between day, month and year for the field, while this format
     * gives the yyyy-MM-dd text sent at signup and used for the age calculation.
     */
    @SuppressLint("SimpleDateFormat")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Computed once when the activity object is constructed, so a screen left open past midnight
     * keeps the earlier day for the age calculation.
     */
    private var currentDate:String=apiDateFormat.format(Date())
    /**
     * Set in onCreate from the "mobile_number" extra and saved to preferences after a successful
     * signup.
     */
    private var mobileNumber = ""
    /**
     * Kept as one field so every dialog opened by showDatePicker reports back through onDateSet.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            onDateSet(view, year, month, day)
        }









    /**
     * Loads the constituencies of a district. It reads the language again from preferences and
     * maps "hi" to "ta", as fetchStates does.
     */
    private fun fetchAssemblyConstituencies(lang: String, selectedDistrictId: String) {
        var api ="<API_USERNAME>:<API_PASSWORD>"
        val basicAuth = "Basic "+Base64.encodeToString(api.toByteArray(), Base64.NO_WRAP)
        var accessToken=PrefsManager.getInstance().getString(this@RegistrationActivity,PrefsManager.KEY_ACCESS_TOKEN)
        var language=PrefsManager.getLanguage(this@RegistrationActivity)
        if(language=="hi"){
            language="ta"
        }
        val apiInterface= ApiClient.getClient().create(ApiInterface::class.java)
        if(AppUtils.isNetworkAvailable(this@RegistrationActivity)){
            binding.progressBar.visibility=View.VISIBLE
            // getAC takes the district id last, after the token and auth header, unlike
            // getDistricts, which takes the id second.
            apiInterface.getAC(language,accessToken,basicAuth,selectedDistrictId).enqueue(object :Callback<AssemblyResponse?>{
                override fun onResponse(call: Call<AssemblyResponse?>, response: Response<AssemblyResponse?>) {
                    binding.progressBar.visibility=View.GONE
                    // As with districts, the status must equal the string "200". A null body or
                    // any other status leaves acsList unchanged.
                    if (response.body()?.status== "200"){

                        // The list is cleared and refilled in place, so the adapter built below
                        // over this same list instance reads the new names.
                        acsList.clear()
                        for (i in 0 until response.body()!!.data.size) {
                            acsList.add(response.body()!!.data[i].name)
                        }
                    }
                }

                override fun onFailure(call: Call<AssemblyResponse?>, t: Throwable) {
                    binding.progressBar.visibility=View.GONE
                }
            })
        }
        else{
            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        }
        // The adapter is set right after the request is queued, before any response arrives; the
        // callback later clears and refills this same acsList object.
        val adapter = ArrayAdapter(this, R.layout.items_list, acsList)
        binding.actvAssemblyConstituency.setAdapter(adapter)
        // The picked name is read from acsList by position, and the field's error is cleared.
        binding.actvAssemblyConstituency.setOnItemClickListener { adapterView, view, i, l ->
            val selectedACS = acsList[i]
            binding.tilAssemblyConstituency.isErrorEnabled=false

        }



    }
    /**
     * Loads states on create and wires the state dropdown; the mapped lang is passed on to
     * fetchDistricts.
     */
    private fun fetchStates() {
        var lang = PrefsManager.getLanguage(this)
        if(lang=="hi"){
            lang="ta"
        }
        var api ="<API_USERNAME>:<API_PASSWORD>"
        val basicAuth = "Basic "+Base64.encodeToString(api.toByteArray(), Base64.NO_WRAP)
        var accessToken=PrefsManager.getInstance().getString(this@RegistrationActivity,PrefsManager.KEY_ACCESS_TOKEN)
        val apiInterface= ApiClient.getClient().create(ApiInterface::class.java)
        if(AppUtils.isNetworkAvailable(this@RegistrationActivity)){
            binding.progressBar.visibility=View.VISIBLE
            apiInterface.getStates(lang,accessToken,basicAuth).enqueue(object :Callback<StatesResponse?>{
                override fun onResponse(call: Call<StatesResponse?>, response: Response<StatesResponse?>) {
                    binding.progressBar.visibility=View.GONE
                    // The status is compared with the number 200 here, unlike the other calls on
                    // this screen, which compare with the string "200".
                    if (response.body()?.status==200){
                        stateNames.clear()
                        stateIds.clear()
                        for (item in response.body()!!.data) {
                            stateNames.add(item.stateName)
                            stateIds.add(item.stateId)
                        }
                        val adapter = ArrayAdapter(this@RegistrationActivity, R.layout.items_list, stateNames)
                        binding.actvState.setAdapter(adapter)
                        // The listener is replaced on each successful load, so it always reads the
                        // newest stateNames and stateIds.
                        binding.actvState.setOnItemClickListener { adapterView, view, i, l ->
                            binding.tilState.isErrorEnabled=false
                            val selectedState = adapterView.getItemAtPosition(i).toString()
                            setSelectedState(selectedState) // Set the selected state
                            // The state id is found by matching position: with names [X, Y] and
                            // ids [1, 2], choosing Y gives id 2. A repeated name resolves to its
                            // first match.
                            val selectedStateId = stateIds[stateNames.indexOf(selectedState)]
                            if (selectedStateId.isNotEmpty()) {
                                binding.actvAssemblyConstituency.setText("")
                                binding.actvDistrict.setText("")
                                binding.actvAssemblyConstituency.setText("")
                                // Removing the constituency adapter empties that dropdown until a
                                // district is picked under the new state.
                                binding.actvAssemblyConstituency.setAdapter(null)
                                fetchDistricts(lang,selectedStateId)
                            }



                        }
                    }
                }

                override fun onFailure(call: Call<StatesResponse?>, t: Throwable) {
                    binding.progressBar.visibility=View.GONE
                }
            })
        }
        else{
            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        }

    }

    /**
     * Checks name, terms and email, shows each problem, and then calls submitSignup at most once.
     * Messages exist only for "en" and "hi", so other languages get error states with no text.
     */
    private fun validateForm() {
        // Name is required; an empty field shows an error and switches the layout background to
        // white.
        if (binding.etName.length() == 0) {
            if (PrefsManager.getLanguage(this) == "en")
            {
                binding.tilName.error = "Please Enter Your Name"
            }
            else if (PrefsManager.getLanguage(this) == "hi")
            {
                binding.tilName.error = "अपना नाम दर्ज करें"
            }
            binding.tilName.setErrorIconDrawable(null) // Remove error icon
            binding.tilName.setBackgroundResource(R.color.White)
        } else {
            binding.tilName.isErrorEnabled=false
            binding.tilName.setBackgroundResource(R.drawable.error_disabled_bg)
        }


        // Unchecked terms give only a toast; the checkbox error is cleared once it is checked.
        if (!binding.cbTerms.isChecked) {
            if (PrefsManager.getLanguage(this) == "en")
            {
                Toast.makeText(this, "Please accept our terms and condition", Toast.LENGTH_SHORT).show()
            }
            else if (PrefsManager.getLanguage(this) == "hi")
            {
                Toast.makeText(this, "कृपया हमारे नियम और शर्तें स्वीकार करें", Toast.LENGTH_SHORT).show()
            }

        } else {
            binding.cbTerms.error = null
        }
        // Email is optional: an empty field passes, and a non-empty one must pass
        // AppUtils.isValidEmail.
        if (AppUtils.isValidEmail(binding.etEmail.text.toString()) || binding.etEmail.text.toString().length ==0) {
            binding.tilEmail.isErrorEnabled=false
            binding.tilEmail.setBackgroundResource(R.drawable.error_disabled_bg)

        } else {
            if (PrefsManager.getLanguage(this) == "en")
            {
                binding.tilEmail.error = "Please Enter Valid Email"
            }
            else if (PrefsManager.getLanguage(this) == "hi")
            {
                binding.tilEmail.error = "कृपया वैध ईमेल दर्ज़ करें"
            }

            binding.tilEmail.setErrorIconDrawable(null) // Remove error icon
            binding.tilEmail.setBackgroundResource(R.color.White)
        }

        // Submits when the name and terms pass and the email is empty or valid. An invalid
        // non-empty email skips submitting and shows only the inline email error, with no toast.
        if (binding.etName.text!!.isNotEmpty() && binding.cbTerms.isChecked) {
            if (binding.etEmail.text.toString().length==0){
                submitSignup()
            }
            else if((AppUtils.isValidEmail(binding.etEmail.text.toString()) &&binding.etEmail.text.toString().isNotEmpty())){
                submitSignup()
            }
        } else {
            if (PrefsManager.getLanguage(this) == "en")
            {
                Toast.makeText(this,
                    "Enter Required Fields",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else if (PrefsManager.getLanguage(this) == "hi")
            {
                Toast.makeText(this,
                    "आवश्यक फ़ील्ड दर्ज करें",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    /**
     * Writes the picked date into the shared calendar, then formats it twice. Calendar months
     * start at 0, so day 5 of month index 0 in year Y shows as "05 | 01 | Y" and is sent as
     * "Y-01-05".
     */
    private fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        binding.etDob.setText(displayDateFormat.format(calendar.time).toString())
        dateOfBirth =apiDateFormat.format(calendar.time).toString()

    }

    @SuppressLint("SimpleDateFormat")
    private fun setupDatePicker() {
        binding.etDob.setOnClickListener { v: View -> showDatePicker(v) }
    }
    /**
     * Opens the picker on today but caps it at yesterday, so today and later dates cannot be
     * chosen. It also hides the date error text.
     */
    private fun showDatePicker(v: View) {
        binding.tvDobError.visibility = (View.GONE)
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(this, dateSetListener, year, month, day)

        // Subtract one day from the current date to set as the maximum date
        now.add(Calendar.DAY_OF_MONTH, -1)

        datePickerDialog.datePicker.maxDate = now.timeInMillis
        datePickerDialog.show()

    }

    /**
     * Swaps the submit button background with the checkbox state; the text color is the same in
     * both branches.
     */
    private fun onTermsCheckedChanged(buttonView: CompoundButton?,isChecked: Boolean) {
        if (isChecked){
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_next_button)
            binding.btnSubmit.setTextColor(Color.parseColor("#2A2A2B"))
        }
        else{
            binding.btnSubmit.setBackgroundResource(R.drawable.otp_verify_bg)
            binding.btnSubmit.setTextColor(Color.parseColor("#2A2A2B"))
        }
    }
    /**
     * WebViewNewActivity gets the "screen_name" extra to tell it which page to show; openPrivacy
     * does the same with "Privacy".
     */
    private fun openTerms(v: View?) {
        // Open the terms page in the in-app web view screen
        val intent = Intent(this, WebViewNewActivity::class.java)
        intent.putExtra("screen_name", "Terms")
        startActivity(intent)
    }
    private fun openPrivacy(v: View?) {
        // Open the privacy page in the in-app web view screen
        val intent = Intent(this, WebViewNewActivity::class.java)
        intent.putExtra("screen_name", "Privacy")
        startActivity(intent)
    }

    /**
     * Submit goes through validation, which calls submitSignup only when the form passes.
     */
    private fun onSubmitClicked(v: View?) {

        validateForm()

    }


    /**
     * Posts the signup. The gender label from any of the three languages is mapped to the Hindi
     * word; unknown or empty text is sent as "". Like the other calls, "hi" is sent to the API as
     * "ta".
     */
    private fun submitSignup() {

        // English, Hindi and Telugu labels map to the Hindi word. Any other text, including an
        // empty field, maps to "".
        val genderText = when (binding.actvGender.text.toString()) {
            "Male" -> "पुरुष"
            "Female" -> "महिला"
            "Others" -> "अन्य"
            "पुरुष" -> "पुरुष"
            "महिला" -> "महिला"
            "अन्य" -> "अन्य"
            "పురుషుడు" -> "पुरुष"
            "స్త్రీ" -> "महिला"
            "ఇతరులు" -> "अन्य"
            else -> ""
        }
        var api ="<API_USERNAME>:<API_PASSWORD>"
        val basicAuth = "Basic "+Base64.encodeToString(api.toByteArray(), Base64.NO_WRAP)
        var accessToken=PrefsManager.getInstance().getString(this@RegistrationActivity,PrefsManager.KEY_ACCESS_TOKEN)
        var language=PrefsManager.getLanguage(this@RegistrationActivity)
        if(language=="hi"){
            language="ta"
        }
        val apiInterface= ApiClient.getClient().create(ApiInterface::class.java)
        if(AppUtils.isNetworkAvailable(this@RegistrationActivity)){
            // The button stays disabled until a response or failure, which blocks repeated submits
            // while a request is queued.
            binding.btnSubmit.isEnabled=false
            binding.progressBar.visibility=View.VISIBLE
            // Dropdown fields are sent as the visible names, not ids. The date goes as yyyy-MM-dd
            // or "", and the referral field text is sent as typed.
            apiInterface.newSignup(language,basicAuth,accessToken,binding.etName.text.toString(), binding.etEmail.text.toString(), genderText, getDateOfBirth(), binding.actvState.text.toString(), binding.actvDistrict.text.toString(), binding.actvAssemblyConstituency.text.toString(), binding.etReferralCode.text.toString()).enqueue(object :
                Callback<SignupResponse?>{
                override fun onResponse(call: Call<SignupResponse?>, response: Response<SignupResponse?>) {
                    binding.btnSubmit.isEnabled=true
                    binding.progressBar.visibility=View.GONE
                    if (response.body()?.status=="200"){
                        // login_type becomes "1" when both state and district are filled,
                        // otherwise "2".
                        if (binding.actvState.text.toString() != "" && binding.actvDistrict.text.toString() != "") {
                            PrefsManager.getInstance().putString(this@RegistrationActivity, "login_type", "1")
                        }
                        else{
                            PrefsManager.getInstance().putString(this@RegistrationActivity, "login_type", "2")
                        }
                        // Marks the user as registered in preferences before the profile values
                        // are written.
                        PrefsManager.getInstance().setBoolean(
                            this@RegistrationActivity,
                            PrefsManager.IS_REGISTERED, true
                        )
                        // log analytics event
                        var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@RegistrationActivity)
                        mFirebaseAnalytics.logEvent("user_registration", null)

                        val params = Bundle()
                        params.putString("method", "phone")
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@RegistrationActivity)
                        // Clears the stored referral code after a successful signup, so a later
                        // onCreate prefills "".
                        val preferences: SharedPreferences =
                            this@RegistrationActivity.getSharedPreferences(
                                "com.pk.connect.referral_code",
                                Context.MODE_PRIVATE
                            )
                        preferences.edit().putString(PrefsManager.KEY_REFERRAL_CODE, ""
                        ).apply()
                        mFirebaseAnalytics.logEvent(
                            FirebaseAnalytics.Event.SIGN_UP,
                            params
                        )
                        // Sets the Branch identity to the literal text "user_name", then logs a
                        // complete-registration event with an empty content item.
                        Branch.getInstance().setIdentity("user_name")
                        BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                            .addContentItems(BranchUniversalObject())
                            .logEvent(this@RegistrationActivity)
                        // Profile values come from the response through toString, so a null field
                        // is stored as the text "null".
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"user_name",
                            response.body()!!.data.name.toString())
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"gender",
                            response.body()!!.data.gender.toString())
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"dob",
                            response.body()!!.data.dob.toString())

                        // Age is stored only when a date was picked; it is computed from
                        // currentDate and the yyyy-MM-dd birth date.
                        if(getDateOfBirth()!=""){
                            PrefsManager.getInstance().putString(this@RegistrationActivity,"age",
                                AppUtils.calculateAge(currentDate,getDateOfBirth()).toString())
                        }
                        // The mobile number comes from the launching intent, and the WhatsApp
                        // number is reset to "".
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"mobile_number",getMobileNumber())
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"whatsapp_number","")
                        PrefsManager.getInstance().putString(this@RegistrationActivity,"state",
                            response.body()!!.data.state.toString())

                        PrefsManager.getInstance().putString(this@RegistrationActivity,"district",
                            response.body()!!.data.district.toString())

                        PrefsManager.getInstance().putString(this@RegistrationActivity,"assembly_constituency",
                            response.body()!!.data.assemblyConstituency.toString())

                        PrefsManager.getInstance().putString(this@RegistrationActivity,"email",
                            response.body()!!.data.email.toString())
                        showSuccessDialog()

                    }
                    else{
                        // A non-200 status re-enables the button and shows the server message from
                        // the body.
                        binding.btnSubmit.isEnabled=true
                        binding.progressBar.visibility=View.GONE
                        AppUtils.showToast(this@RegistrationActivity, response.body()?.message)
                    }
                }

                // A network or parsing failure shows a generic problem message and re-enables
                // submit.
                override fun onFailure(call: Call<SignupResponse?>, t: Throwable) {
                    binding.btnSubmit.isEnabled=true
                    binding.progressBar.visibility=View.GONE
                    AppUtils.showToast(this@RegistrationActivity, getString(R.string.problem_occurred))
                }
            })
        }
        else{
            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        }

    }

    /**
     * Fills genderList in the app language and binds it to the dropdown. The labels are the same
     * strings that submitSignup maps to Hindi.
     */
    private fun setupGenderSpinner() {
        genderList.clear()
        if(PrefsManager.getLanguage(this)=="en"){
            genderList.add("Male")
            genderList.add("Female")
            genderList.add("Others")
        }
        else if(PrefsManager.getLanguage(this)=="hi"){
            genderList.add("पुरुष")
            genderList.add("महिला")
            genderList.add("अन्य")
        }
        else if(PrefsManager.getLanguage(this)=="te"){
            genderList.add("పురుషుడు")
            genderList.add("స్త్రీ")
            genderList.add("ఇతరులు")
        }

        // Bind the gender options to the dropdown
        val genderAdapter = ArrayAdapter(this, R.layout.items_list, genderList)
        binding.actvGender.setAdapter(genderAdapter)
        // Picking a gender only clears the field error; the chosen text is read from the field at
        // submit time.
        binding.actvGender.onItemClickListener =
             AdapterView.OnItemClickListener { parent, view, position, id -> binding.tilGender.isErrorEnabled=false
                val selectedGender = genderList[position]
            }

    }


    /**
     * Shows the success popup with an animated image and a continue button that leaves the screen.
     */
    private fun showSuccessDialog() {
        val builder = Dialog(this)
        builder.setContentView(R.layout.registration_pop_up)

        val window: Window? = builder.window
        window?.setBackgroundDrawableResource(R.drawable.bacground_registration)

        // Show the dialog
        builder.show()
        // Made non-cancelable after showing, so back presses and outside taps cannot dismiss it;
        // only the continue button closes it.
        builder.setCancelable(false)

        // Access views in the custom layout
        val btnContinue = builder.findViewById<Button>(R.id.btnCustomPopup)

        var tvSuccess = builder.findViewById<TextView?>(R.id.tvSuccess)
        var tvSuccessMessage = builder.findViewById<TextView?>(R.id.tvSuccessMessage)
        var btnCustomPopup = builder.findViewById<Button?>(R.id.btnCustomPopup)
        var gif=builder.findViewById<ImageView?>(R.id.gif)
        if (gif != null) {
            // Glide loads the drawable resource id into the image view; unary plus on an Int
            // leaves the value unchanged.
            Glide.with(this)
                .load(+R.drawable.green_gif_success)
                .into(gif)
        }
        btnContinue?.setOnClickListener{
           openMainMenu(builder,this,it)
        }
    }

    /**
     * Dismisses the dialog and starts the main menu with NEW_TASK and CLEAR_TASK, which clears the
     * task so back does not return here.
     */
    private fun openMainMenu(dialog: Dialog, registrationActivity: RegistrationActivity, view: View) {
        dialog.dismiss()
        val intent = Intent(registrationActivity, MainMenuActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        registrationActivity.startActivity(intent)
    }


    /**
     * Left empty without calling super, so pressing back on this screen does nothing.
     */
    override fun onBackPressed() {
    }

    /**
     * Inflates the binding first, because every later step and every callback reads views through
     * it. It then wires the listeners and ends by starting the state load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility=View.GONE

        // An absent extra is null, and Kotlin's toString on null gives the text "null", which is
        // then kept as the mobile number.
        mobileNumber = intent.getStringExtra("mobile_number").toString()
         // Defaults to "" when nothing is stored. This value prefills the referral field, whose
         // text is sent as the referral code at signup.
         referralCode= getSharedPreferences(
            "com.pk.connect.referral_code", Context.MODE_PRIVATE
        ).getString(PrefsManager.KEY_REFERRAL_CODE, "")
        binding.etReferralCode.setText(referralCode)
        binding.cbTerms.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(buttonView, isChecked)
        })
        binding.tvTerms.setOnClickListener(View.OnClickListener { v ->
            openTerms(v)
        })
        binding.tvPrivacyPolicy.setOnClickListener { v: View -> openPrivacy(v) }
        // Clears the name error on each edit and swaps the submit button background between filled
        // and empty states; the text color is the same in both branches.
        binding.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tilName.isErrorEnabled=false
                if (binding.etName.text.toString() != ""){
                    binding.btnSubmit.setBackgroundResource(R.drawable.bg_next_button)
                    binding.btnSubmit.setTextColor(Color.parseColor("#2A2A2B"))
                }
                else{
                    binding.btnSubmit.setBackgroundResource(R.drawable.otp_verify_bg)
                    binding.btnSubmit.setTextColor(Color.parseColor("#2A2A2B"))
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })


        // These run after the listeners are set. Only fetchStates makes a request, and its result
        // fills the state dropdown later.
        setupDatePicker()
        setupGenderSpinner()
        fetchStates()
        binding.btnSubmit.setOnClickListener { v: View -> onSubmitClicked(v) }
    }

    /**
     * Returns the same list object that fetchDistricts clears and refills, not a copy, so callers
     * see each reload.
     */
    fun getDistrictNames(): ArrayList<String> {
        return districtNames
    }

    fun getDistrictIds(): ArrayList<String> {
        return districtIds
    }

    /**
     * Returns the live constituency list, which also backs the adapter set in
     * fetchAssemblyConstituencies.
     */
    fun getAcsList(): ArrayList<String> {
        return acsList
    }

    fun setPendingDistrict(pendingDistrict: String?) {

    }

    fun setSelectedDistrict(selectedDistrict: String) {

    }

    fun setSelectedState(selectedState: String) {

    }




    /**
     * Returns "" until a date is picked, otherwise the yyyy-MM-dd text set by onDateSet.
     */
    fun getDateOfBirth(): String {
        return dateOfBirth
    }

    fun getMobileNumber(): String {
        return mobileNumber
    }

    /**
     * Returns the live state name list; its positions match getStateIds.
     */
    fun getStateNames(): ArrayList<String> {
        return stateNames
    }

    fun getStateIds(): ArrayList<String> {
        return stateIds
    }


}

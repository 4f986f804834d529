/*
 * Runs a multi-page sign-up wizard that collects a name, date of birth, gender and a home-region
 * choice, then either a district and block or a state. Each answer is saved to PrefsManager as
 * soon as it is valid. The integer step names the page the next button will open. Each page's
 * handler wires its listeners and raises step only while step still equals that page's number, so
 * the next button press calls process(step) to hide the current layout and show the next one.
 * initialize picks the first page whose answer is not already stored and sizes the progress bar.
 * District, block and state lists arrive through RegisterViewModel LiveData backed by a
 * LocationRepository, and any step past the last page opens MainUserTypeActivity.
 */
package com.pk.connect.activities.new_login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.RegisterBinding
import app.common.PrefsManager
import app.repository.LocationRepository
import app.ui.common.ViewIds
import app.viewmodel.RegisterViewModel
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.models.new_login.Result
import com.pk.connect.models.register.BlocksData
import com.pk.connect.models.register.DistrictsData
import com.pk.connect.models.register.StatesData
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import factory.QuizViewModelFactory
import api.ApiClient2
import java.util.Calendar

class RegisterActivity : BaseActivity() {
    private lateinit var binding: RegisterBinding
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var registerRepository: LocationRepository
    private var otpResponse: Result? = null
    /**
     * Number of the page the next button press will show. Handlers raise it once their page holds
     * a valid answer, and any value outside 1 to 6 (reached as 7) ends the wizard in process.
     */
    private var step: Int = 0
    /**
     * Progress bar maximum. It starts at 1, gains one for the region page and one for each profile
     * value missing from preferences, so it ranges from 2 (everything stored) to 8 (nothing
     * stored). The state path later forces it to 5.
     */
    private var maxSteps = 1
    /**
     * Progress shown before the first button press; after that, the click handler writes step into
     * the bar instead.
     */
    private var progressStep = 1
    private var userName: String = ""
    private var dob: String = ""
    private var gender: String = ""
    /**
     * Chooses the district/block path on page 5. It is read from and written to the
     * "live_session_on" preference key.
     */
    private var is_bihari: Boolean = true
    private var state: String = ""
    private var district: String = ""
    private var districts: ArrayList<DistrictsData>? = null
    private var blocks: ArrayList<BlocksData>? = null
    private var states: ArrayList<StatesData>? = null
    private var block: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            // Read under the "registrationCheck" key; stays null when that extra is absent.
            otpResponse = intent.getParcelableExtra("registrationCheck")
        }
        // The view model is built through QuizViewModelFactory so that it receives the
        // LocationRepository wrapping the API service. ViewModelProvider keeps the same instance
        // for this activity across configuration changes.
        val apiService = ApiClient2.create(this, ApiInterface::class.java)
        registerRepository  = LocationRepository(apiService)
        val factory = QuizViewModelFactory(registerRepository)
        registerViewModel = ViewModelProvider(this, factory).get(RegisterViewModel::class.java)
        initialize()
    }
    private fun initialize():Unit{
        // Each stored, non-empty profile value is copied into its field, and each missing one adds
        // a page to the progress maximum.
        if(PrefsManager.getInstance().getString(this, "user_name") != null &&
            PrefsManager.getInstance().getString(this, "user_name") != "" ){
            userName = PrefsManager.getInstance().getString(this, "user_name")!!
        }else{
            maxSteps++
        }
        if(PrefsManager.getInstance().getString(this, "dob") != null &&
            PrefsManager.getInstance().getString(this, "dob") != ""){
            dob = PrefsManager.getInstance().getString(this, "dob")!!
        }else{
            maxSteps++
        }
        if(PrefsManager.getInstance().getString(this, "gender") != null &&
            PrefsManager.getInstance().getString(this, "gender") != "" ){
            gender = PrefsManager.getInstance().getString(this, "gender")!!
        }else{
            maxSteps++
        }
        // The region page is always shown again, so it counts toward maxSteps whatever is stored.
        is_bihari = PrefsManager.getInstance().getBoolean(this, "live_session_on")
        maxSteps++
        if(PrefsManager.getInstance().getString(this, "state") != null && PrefsManager.getInstance().getString(this, "state") != ""){
            state = PrefsManager.getInstance().getString(this, "state")!!
        }else{
            maxSteps++
        }
        if(PrefsManager.getInstance().getString(this, "district") != null && PrefsManager.getInstance().getString(this, "district") != ""){
            district = PrefsManager.getInstance().getString(this, "district")!!
        }else{
            maxSteps++
        }
        if(PrefsManager.getInstance().getString(this, "block_name") != null && PrefsManager.getInstance().getString(this, "block_name") != ""){
            block = PrefsManager.getInstance().getString(this, "block_name")!!
        }else{
            maxSteps++
        }
        binding.progress.setMax(maxSteps)
        binding.progress.setProgress(progressStep)
        // The start page is the first missing one of name, date of birth and gender. With all
        // three stored it starts at region page 4, even if state, district or block are stored
        // too. Example: name stored and dob empty gives step 2.
        step = if (userName != ""){
            if (dob == "") {
                2
            } else if (gender == "") {
                3
            }else{
                4
            }
        }else{
            1
        }
        process(step)
        // Each press first shows step as progress, then opens that page. The previous page's
        // handler has already advanced step, so a press made before an answer raises it re-opens
        // the current page.
        binding.btn.setOnClickListener {
            binding.progress.setProgress(step)
            Log.d("stepCount", step.toString())
            process(step)
        }
        // Stays disabled until a page handler calls nextBtnActive.
        binding.btn.isClickable = false
    }
    /**
     * Styles the given view as selected, but always switches clickability on the main button.
     * Because of that, picking a gender option also enables the next button.
     */
    private fun nextBtnActive(nextButton: TextView):Unit{
        nextButton.setBackgroundResource(R.drawable.background_cf_apptheme)
        nextButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.btn.isClickable = true
    }
    /**
     * Styles the given view as unselected and always disables the main button, whichever view is
     * passed.
     */
    private fun nextBtnInActive(nextButton: TextView):Unit{
        nextButton.setBackgroundResource(R.drawable.background_enter_mobile_button)
        nextButton.setTextColor(ContextCompat.getColor(this, R.color._929292))
        binding.btn.isClickable = false
    }
    /**
     * Page 1: the name is taken live from the text field, and step moves from 1 to 2 on the first
     * non-empty text.
     */
    private fun handleName(){
        binding.etName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Disabling on every edit means the button comes back only once afterTextChanged
                // has checked the new text.
                nextBtnInActive(binding.btn)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                userName = s.toString()
                // Any non-empty text counts, and while it stays non-empty the name is saved to
                // preferences on every keystroke.
                val done = userName.length > 0
                if (done) {
                    nextBtnActive(binding.btn)
                    PrefsManager.getInstance().putString(this@RegisterActivity, "user_name", this@RegisterActivity.userName)
                    // advance only once, not for every typed character
                    if (step == 1) step++
                }else{
                    nextBtnInActive(binding.btn)
                }
            }
        })
    }
    /**
     * Date picks for the DOB page; -1 or an empty string means not chosen yet. selectedmnthIndex
     * is 0-based and matches Calendar.MONTH, because the month list always starts at January.
     */
    var selectedYr = -1
    var selectedmnth = ""
    var selectedmnthIndex = -1
    var selectedDay = -1
    private fun handleDOB(){
        // Months appear only after a year is picked, and days only after a month.
        var years: List<Int> = getYears().toList()
        var months: List<String> = listOf()
        var days: List<Int> = listOf()
        var yearAdapter = ArrayAdapter(this, R.layout.dob_items_list, years)
        var monthAdapter = ArrayAdapter(this, R.layout.dob_items_list, months)
        var dayAdapter = ArrayAdapter(this, R.layout.dob_items_list, days)

        binding.autoCompleteYear.setAdapter(yearAdapter)
        binding.autoCompleteMonth.setAdapter(monthAdapter)
        binding.autoCompleteDate.setAdapter(dayAdapter)

        // A new year can shorten the month list (in the current year) or the day count (in
        // February or the current month), so earlier picks that fall outside the new range are
        // cleared. Example: with March chosen and the current month being January, index 2 is at
        // least size 1, so month and day are cleared.
        binding.autoCompleteYear.setOnItemClickListener { parent, view, position, id ->
            selectedYr = years[position]
            months = getMonthsOfYear(selectedYr)
            monthAdapter = ArrayAdapter(this, R.layout.dob_items_list, months)
            binding.autoCompleteMonth.setAdapter(monthAdapter)
            if (selectedmnthIndex >= months.size) {
                selectedmnth = ""
                selectedmnthIndex = -1
                selectedDay = -1
                binding.autoCompleteMonth.setText("", false)
                binding.autoCompleteDate.setText("", false)
            }
            if (selectedmnthIndex != -1) {
                days = getDays(selectedYr, selectedmnthIndex)
            }
            // Days run from 1 to size, so a day above size no longer exists. Example: day 29 is
            // cleared after switching from 2024 February to 2023 February, which has 28 days.
            if (selectedDay > days.size) {
                selectedDay = -1
                binding.autoCompleteDate.setText("", false)
            }
            dayAdapter = ArrayAdapter(this, R.layout.dob_items_list, days)
            binding.autoCompleteDate.setAdapter(dayAdapter)
            saveDob()

        }

        // position doubles as the 0-based month number passed to getDays.
        binding.autoCompleteMonth.setOnItemClickListener { parent, view, position, id ->
            selectedmnth = months[position]
            selectedmnthIndex = position
            days = getDays(selectedYr, position)

            dayAdapter = ArrayAdapter(this, R.layout.dob_items_list, days)
            binding.autoCompleteDate.setAdapter(dayAdapter)
            saveDob()
        }

        binding.autoCompleteDate.setOnItemClickListener { parent, view, position, id ->
            selectedDay = days[position]
            Log.d("comingDate", selectedDay.toString())
            saveDob()
        }
        // Runs once on page entry. With nothing picked, it only sets dob to the partial string and
        // saves nothing.
        saveDob()
    }
    /**
     * Saves and advances step only when all three parts are chosen. Example: day 5, March and 1990
     * give "5/March/1990", which moves step from 2 to 3.
     */
    private fun saveDob() {
        // Built as day/month-name/year from the fields as they stand at each pick.
        dob = "${selectedDay}/${selectedmnth}/${selectedYr}"
        if (selectedDay != -1 && selectedYr != -1 && selectedmnth != "") {
            PrefsManager.getInstance().putString(this, "dob", dob)
            if (step == 2) step++
            nextBtnActive(binding.btn)
        }
    }
    /**
     * Starts with a detached TextView as the previous selection, so the first click has something
     * to restyle as inactive. Each option click restyles the previous option as inactive and the
     * clicked one as active, then takes the clicked view's label text as the gender.
     */
    private fun handleGender() {
        var clickedBtn: TextView? = TextView(this)
        binding.txtMale.setOnClickListener {
            nextBtnInActive(clickedBtn!!)
            clickedBtn = null
            val background = it.findViewById<TextView>(ViewIds.txtMale)
            nextBtnActive(background)
            clickedBtn = it.findViewById(ViewIds.txtMale)
            gender = clickedBtn?.text as String
            saveGender()
        }
        binding.txtFemale.setOnClickListener {
            nextBtnInActive(clickedBtn!!)
            clickedBtn = null
            val background = it.findViewById<TextView>(ViewIds.txtFemale)
            nextBtnActive(background)
            clickedBtn = it.findViewById(ViewIds.txtFemale)
            gender = clickedBtn?.text as String
            saveGender()
        }
        binding.txtNone.setOnClickListener {
            nextBtnInActive(clickedBtn!!)
            clickedBtn = null
            val background = it.findViewById<TextView>(ViewIds.txtNone)
            nextBtnActive(background)
            clickedBtn = it.findViewById(ViewIds.txtNone)
            gender = clickedBtn?.text as String
            saveGender()
        }
        // If a gender was already loaded from preferences, which can happen when the wizard
        // started at page 2, this call lets the page pass without a pick.
        saveGender()
    }
    private fun saveGender() {
        // A non-empty gender is stored and moves step from 3 to 4. At any other step the call only
        // re-saves the value and re-enables the button.
        if (gender != ""){
            PrefsManager.getInstance().putString(this, "gender", gender)
            if (step == 3) step++
            nextBtnActive(binding.btn)
        }
    }
    /**
     * Page 4: either radio choice counts as an answer. It records the region flag and moves step
     * from 4 to 5.
     */
    private fun handleDemographic(){
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadio = findViewById<RadioButton>(checkedId)
            // Any checked button other than the Bihar one sends the wizard down the state path.
            if (checkedRadio == binding.rbtnBihar) {
                is_bihari = true
                PrefsManager.getInstance().putBoolean(this, "live_session_on", true)
            } else {
                is_bihari = false
                PrefsManager.getInstance().putBoolean(this, "live_session_on", false)
            }
            if (step == 4) step++
            nextBtnActive(binding.btn)
        }
    }
    /**
     * Requests the district list for a fixed state name and fills the district dropdown when the
     * LiveData reports status 200. Without a network it only shows a toast, but the observer is
     * still attached.
     */
    private fun handleDistrict(){
        var isInternetAvailable = AppUtils.isNetworkConnected(this)
        if (isInternetAvailable) {
            binding.pb.visibility = View.VISIBLE
            registerViewModel.loadDistricts("बिहार", this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        registerViewModel.getDistrictData().observe(this, Observer { response ->
            binding.pb.visibility = View.GONE
            // Handle the response data
            when (response?.status) {
                // The response list is copied into a new list, which item clicks then index by
                // position.
                200 -> {
                    districts = ArrayList()
                    districts!!.addAll(response.data)
                    var districtList = districts as ArrayList<DistrictsData>
                    var adapter = ArrayAdapter(this, R.layout.dob_items_list, districtList)
                    binding.autoCompleteDist.setAdapter(adapter)
                    // Picking a district saves its name and moves step from 5 to 6. The next
                    // button is already enabled from the region page.
                    binding.autoCompleteDist.setOnItemClickListener { parent, view, position, id ->
                        district = districts!![position].district.toString()
                        PrefsManager.getInstance().putString(this, "district", district)
                        if (step == 5) step++
                    }
                }
                // Status 201 carries a server message to show; any other status, or a null
                // response, shows the generic error.
                201 -> AppUtils.showShortToast(this@RegisterActivity, response.message)
                else -> AppUtils.showShortToast(this@RegisterActivity, getString((R.string.error)))
            }
        })
    }
    /**
     * Page 6: loads blocks for the district picked on page 5 and fills the block dropdown on
     * status 200, following the same network and status handling as the district page.
     */
    private fun handleBlock(){
        var isInternetAvailable = AppUtils.isNetworkConnected(this)
        if (isInternetAvailable) {
            binding.pb.visibility = View.VISIBLE
            registerViewModel.loadBlocks(district, this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        registerViewModel.getBlockData().observe(this, Observer { response ->
            binding.pb.visibility = View.GONE
            // Handle the response data
            when (response?.status) {
                200 -> {
                    blocks = ArrayList()
                    blocks!!.addAll(response.data)
                    Log.d("districtList", response.data.toString())
                    var blockList = blocks as ArrayList<BlocksData>
                    var adapter = ArrayAdapter(this, R.layout.dob_items_list, blockList)
                    binding.autoCompleteBlock.setAdapter(adapter)
                    // A block pick both saves the block and advances the step.
                    binding.autoCompleteBlock.setOnItemClickListener { parent, view, position, id ->
                        block = blocks!![position].blockName.toString()
                        PrefsManager.getInstance().putString(this, "block_name", block)
                        if (step == 6) step++
                    }
                }
                201 -> AppUtils.showShortToast(this@RegisterActivity, response.message)
                else -> AppUtils.showShortToast(this@RegisterActivity, getString((R.string.error)))
            }
        })
    }
    /**
     * Page 5 for non-Bihar users: loads the state list and fills the state dropdown on status 200.
     * A state pick moves step straight to 7, so the next press ends the wizard.
     */
    private fun handleState(){
        var isInternetAvailable = AppUtils.isNetworkConnected(this)
        if (isInternetAvailable) {
            binding.pb.visibility = View.VISIBLE
            registerViewModel.loadStates(this)
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
        registerViewModel.getStateData().observe(this, Observer { response ->
            binding.pb.visibility = View.GONE
            // Handle the response data
            when (response?.status) {
                200 -> {
                    states = ArrayList()
                    states!!.addAll(response.data)
                    Log.d("districtList", response.data.toString())
                    var stateList = states as ArrayList<StatesData>
                    var adapter = ArrayAdapter(this, R.layout.dob_items_list, stateList)
                    binding.autoCompleteState.setAdapter(adapter)
                    // A state pick both saves the state and advances the step past the block page,
                    // which only follows a district.
                    binding.autoCompleteState.setOnItemClickListener { parent, view, position, id ->
                        state = states!![position].stateName.toString()
                        PrefsManager.getInstance().putString(this, "state", state)
                        if (step == 5) step += 2
                    }
                }
                201 -> AppUtils.showShortToast(this@RegisterActivity, response.message)
                else -> AppUtils.showShortToast(this@RegisterActivity, getString((R.string.error)))
            }
        })
    }
    /**
     * Calendar.MONTH is 0-based, so in the current year subList(0, m + 1) keeps January through
     * the current month. Example: MONTH 3 keeps four names, January to April. Other years get all
     * twelve.
     */
    private fun getMonthsOfYear(year: Int): List<String> {
        val months = listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return when (year) {
            currentYear -> {
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                months.subList(0, currentMonth + 1)
            }
            else -> months
        }
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun isLeapYear(year: Int): Boolean {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    }
    /**
     * The range is inclusive, so the current year is offered.
     */
    private fun getYears(): List<Int> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return (1900..currentYear).toList()
    }
    /**
     * month is 0-based. The current month of the current year is capped at today's date, and this
     * check comes before the February rule, so a current February also stops at today. Otherwise
     * February gets 28 or 29 days, and other months take the calendar's real maximum; for example,
     * year 2023 with month 3 (April) gives 30.
     */
    private fun getDays(year: Int, month: Int): List<Int> {
        val calendar = Calendar.getInstance()
        val maxDaysInMonth = when {
            year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) -> {
                calendar.get(Calendar.DAY_OF_MONTH)
            }
            month == Calendar.FEBRUARY -> if (isLeapYear(year)) 29 else 28
            else -> {
                // Setting day 1 keeps a lenient Calendar from rolling into the next month when
                // today's date exceeds the target month's length before getActualMaximum is read.
                calendar.set(year, month, 1)
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        }

        return (1..maxDaysInMonth).toList()
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Shows the layout for one page and wires that page's listeners; each call registers fresh
     * listeners on the same views. Any index other than 1 to 6 opens MainUserTypeActivity, which
     * is how step 7 ends the wizard.
     */
    private fun process(index: Int): Unit{
        when(index){
            1-> {
                binding.genderLayout.visibility = View.GONE
                binding.selectLayout.visibility = View.GONE
                binding.nameLayout.visibility = View.VISIBLE
                binding.dobLayout.visibility = View.GONE
                binding.distLayout.visibility = View.GONE
                binding.blockLayout.visibility = View.GONE
                handleName()
            }
            2->{
                binding.genderLayout.visibility = View.GONE
                binding.selectLayout.visibility = View.GONE
                binding.nameLayout.visibility = View.GONE
                binding.dobLayout.visibility = View.VISIBLE
                binding.distLayout.visibility = View.GONE
                binding.blockLayout.visibility = View.GONE
                handleDOB()
            }
            3->{
                binding.genderLayout.visibility = View.VISIBLE
                binding.selectLayout.visibility = View.GONE
                binding.nameLayout.visibility = View.GONE
                binding.dobLayout.visibility = View.GONE
                binding.distLayout.visibility = View.GONE
                binding.blockLayout.visibility = View.GONE
                handleGender()
            }
            4->{
                binding.genderLayout.visibility = View.GONE
                binding.selectLayout.visibility = View.VISIBLE
                binding.nameLayout.visibility = View.GONE
                binding.dobLayout.visibility = View.GONE
                handleDemographic()
            }
            5->{
                binding.genderLayout.visibility = View.GONE
                binding.selectLayout.visibility = View.GONE
                binding.nameLayout.visibility = View.GONE
                binding.dobLayout.visibility = View.GONE
                // The district path keeps the maxSteps computed in initialize. The state path
                // skips the block page and sets the bar maximum to 5.
                if (is_bihari) {
                    binding.distLayout.visibility = View.VISIBLE
                    handleDistrict()
                }else{
                    maxSteps = 5
                    binding.progress.setMax(maxSteps)
                    binding.stateLayout.visibility = View.VISIBLE
                    handleState()
                }
            }
            6->{
                binding.genderLayout.visibility = View.GONE
                binding.selectLayout.visibility = View.GONE
                binding.nameLayout.visibility = View.GONE
                binding.dobLayout.visibility = View.GONE
                binding.distLayout.visibility = View.GONE
                binding.blockLayout.visibility = View.VISIBLE
                handleBlock()
            }
            else->{
                // Reached with step 7, after either a block pick or a state pick.
                startActivity(Intent(this, MainUserTypeActivity::class.java))
            }

        }
    }
}

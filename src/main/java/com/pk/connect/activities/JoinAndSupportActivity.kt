/*
 * Sends a padyatra support request and offers a yatra date-range dialog. Submit reads the saved
 * profile fields from PrefsManager and maps the stored gender code to a label in the current
 * language. It sends them through supportPadyatra. On an "OK" status it stores the returned link,
 * unique id and register date, flags the user as registered and shows a success dialog leading to
 * MainMenuActivity. The yatra dialog's two date fields open DatePickerDialogs whose listeners
 * share one Calendar and two formatters. The chosen dates are only displayed and checked for
 * emptiness.
 */
package com.pk.connect.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import app.common.PrefsManager
import com.pk.connect.R
import com.pk.connect.models.qrcoderesponse.QRCodeResponse
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import databinding.ActivityJoinAndSupportBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.network.ApiClient
import java.text.SimpleDateFormat
import java.util.Calendar

class JoinAndSupportActivity : BaseActivity() {

    lateinit var binding: ActivityJoinAndSupportBinding
    /**
     * Assigned only inside showYatraPopup; the date listeners write to them, so they must not fire
     * before that popup exists.
     */
    private lateinit var startDate:TextView
    private lateinit var endDate:TextView
    /**
     * Shared by both date listeners; each pick overwrites year, month and day, so it holds only
     * the most recent pick.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Display form is two-digit day and month and a four-digit year, joined by " / " with no space
     * before the year.
     */
    @SuppressLint("SimpleDateFormat")
    private val displayDateFormat: SimpleDateFormat =  SimpleDateFormat("dd / MM /yyyy")
    /**
     * Pattern with dashes, year first.
     */
    @SuppressLint("SimpleDateFormat")
    private val apiDateFormat: SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd")
    /**
     * monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored without adjustment.
     */
    private val startDateListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            startDate.text = displayDateFormat.format(calendar.time).toString()
            val startDate = apiDateFormat.format(calendar.time).toString()
        }

    /**
     * Same as startDateListener but fills endDate; the start text already shown is kept even
     * though the shared calendar is overwritten.
     */
    private val endDateListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            endDate.text = displayDateFormat.format(calendar.time).toString()
            val endDate = apiDateFormat.format(calendar.time).toString()
        }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinAndSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.submitButton.setOnClickListener {
          submitSupportRequest()
        }

        binding.yatraButton.setOnClickListener {
            showYatraPopup()
        }
    }

    /**
     * Each press builds a new Dialog and rebinds startDate and endDate to its views, so the
     * listeners always write to the newest popup.
     */
    private fun showYatraPopup(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_yatra_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_padyatra)
        dialog.show()
        dialog.setCancelable(false)

        // !! throws if the layout lacks these ids, while the cancel and create views below are
        // handled with safe calls.
        startDate = dialog.findViewById<TextView>(R.id.tvStartDate)!!
        endDate = dialog.findViewById<TextView>(R.id.tvEndDate)!!

        val cancelText = dialog.findViewById<TextView>(R.id.tvCancel)
        val createText = dialog.findViewById<TextView>(R.id.tvCreate)

        startDate.setOnClickListener {
            // A local Calendar, separate from the shared field, opens the picker on the current
            // date.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                startDateListener,
                year,
                month,
                day
            )
            // The earliest pickable time is one calendar day before the moment the picker opened.
            calendar.add(Calendar.DATE,-1)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.show()


        }

        endDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                endDateListener,
                year,
                month,
                day
            )
            calendar.add(Calendar.DATE,-1)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.show()
        }

        cancelText?.setOnClickListener {
            dialog.dismiss()
        }

        createText?.setOnClickListener {
            // Only emptiness is checked, so whether an untouched field counts as empty depends on
            // its initial text in the layout.
            if(startDate.text.toString() =="" || endDate.text.toString() ==""){
                Toast.makeText(this,"Please fill the Dates",Toast.LENGTH_SHORT).show()
            }else{
                dialog.dismiss()
            }


        }
    }

    /**
     * Shows a non-cancelable success dialog with a Glide-loaded animation. Its button opens
     * MainMenuActivity with extra "from" set to "notification" and clears the task.
     */
    private fun showNotificationPopup(data: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.join_support_pop_up)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bacground_registration)
        dialog.show()
        dialog.setCancelable(false)

        val button = dialog.findViewById<Button>(R.id.btnCustomPopup)
        val imageView = dialog.findViewById<ImageView>(R.id.gif)
        // findViewById on a Dialog returns null when the id is absent, so both views are checked
        // before use.
        if (imageView != null) {
            Glide.with(this).load(R.drawable.animation_500_l84o8kr6).into(imageView)
        }
        if (button != null) {
            button.setOnClickListener {
                dialog.dismiss()
                startActivity(
                    Intent(this,MainMenuActivity::class.java).putExtra("from","notification")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

            }
        }
    }

    /**
     * Shows the progress bar; each outcome below (offline, network failure, OK or any other
     * response) hides it again.
     */
    private fun submitSupportRequest() {
        binding.progressBar?.visibility = View.VISIBLE
            val usernameAndPassword = "USERNAME:PASSWORD"
            val data = usernameAndPassword.toByteArray(Charsets.UTF_8)
            val base64data = Base64.encodeToString(data, Base64.NO_WRAP)
            val api_kay = PrefsManager.getInstance().get(this, PrefsManager.KEY_ACCESS_TOKEN)
            val language = PrefsManager.getLanguage(this)
            // Language en or hi picks the label set. Stored gender "1" gives male, "2" female, and
            // anything else, including a missing value, gives others. Any other language leaves
            // gender as an empty string.
            var gender: String? = ""
            if (language == "en") {
                if (PrefsManager.getInstance().get(this, "gender").toString() == "1") {
                    gender = "Male"
                } else if (PrefsManager.getInstance().get(
                        this,
                        "gender"
                    ).toString() == "2"
                ) {
                    gender = "Female"
                } else {
                    gender = "Others"
                }
            } else if (language == "hi") {
                if (PrefsManager.getInstance().get(this, "gender").toString() == "1") {
                    gender = "पुरुष"
                } else if (PrefsManager.getInstance().get(
                        this,
                        "gender"
                    ).toString() == "2"
                ) {
                    gender = "महिला"
                } else {
                    gender = "अन्य"
                }
            }
            val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            // Connectivity is checked first; when offline nothing is sent and the no_internet
            // message is shown.
            if (AppUtils.isOnline(this@JoinAndSupportActivity)) {
                // Arguments are positional and must follow the parameter order of
                // ApiInterface.supportPadyatra. language is passed as the stored code, not a
                // label.
                val requestCall = apiInterface.supportPadyatra(
                    PrefsManager.getInstance().get(this, "mobile_number").toString(),
                    PrefsManager.getInstance().get(this, "user_name").toString(),
                    PrefsManager.getInstance().get(this, "whatsapp_number").toString(),
                    PrefsManager.getInstance().get(this, "email").toString(),
                    gender,
                    PrefsManager.getInstance().get(this, "dob").toString(),
                    PrefsManager.getInstance().get(this, "age").toString(),
                    PrefsManager.getInstance().get(this, "state").toString(),
                    PrefsManager.getInstance().get(this, "district").toString(),
                    language,
                   "1"
                )


                requestCall.enqueue(object : Callback<QRCodeResponse?> {
                    override fun onFailure(call: Call<QRCodeResponse?>, t: Throwable) {
                        binding.progressBar?.visibility = View.GONE
                        AppUtils.showError(this@JoinAndSupportActivity, getString(R.string.server_not_responding))

                    }

                    override fun onResponse(call: Call<QRCodeResponse?>, response: Response<QRCodeResponse?>) {
                        // A null body or status makes this equals false, so non-OK and empty
                        // responses both reach the error branch.
                        if (response.body()?.status.equals("OK")) {
                            binding.progressBar?.visibility = View.GONE
                            // Persisted before the popup appears, so the data survives if the user
                            // leaves without pressing its button. toString() on an absent field
                            // stores the text "null".
                            PrefsManager.getInstance().putBoolean(this@JoinAndSupportActivity, PrefsManager.KEY_REGISTERED, true)
                            PrefsManager.getInstance().putString(this@JoinAndSupportActivity, PrefsManager.KEY_LINK,
                                response.body()?.data?.link.toString())
                            PrefsManager.getInstance().putString(this@JoinAndSupportActivity, PrefsManager.KEY_UNIQUE_ID,
                                response.body()?.data?.uniqueId.toString())
                            PrefsManager.getInstance().putString(this@JoinAndSupportActivity, PrefsManager.KEY_REGISTER_DATE,
                                response.body()?.data?.registerDate.toString())
                            showNotificationPopup(response.body()?.data?.link.toString())

                        } else {
                            binding.progressBar?.visibility = View.GONE
                            // The raw status, which may be null, is what showError receives.
                            AppUtils.showError(this@JoinAndSupportActivity, response.body()?.status)
                        }
                    }
                })

        }else {
                // Offline path: nothing was enqueued, so the spinner is hidden here directly.
                binding.progressBar?.visibility = View.GONE
                AppUtils.showError(this, getString(R.string.no_internet))
            }

        }


}

/*
 * Runs the main screen: a navigation drawer whose items swap fragments into one container, a
 * drawer header showing the stored name, number and profile image, and a floating live button. On
 * create it reads the user type from preferences, lets an intent extra override it, picks the
 * starting fragment from that type, and then asks the server for the user type. The server's reply
 * is written to preferences for later launches and does not change the fragment already shown. The
 * shared fragment field is set by the drawer listener, the live button and the default picker, and
 * selectedFragment is what actually puts it on screen. Menu colouring first resets every item to
 * black and then tints the chosen one gold.
 */
package com.pk.connect.activities.new_login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.activities.BaseActivity
import com.pk.connect.live.YoutubeLiveActivity
import com.pk.connect.models.new_login.UserProfileModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.new_login_flow.SendMobileNumberActivity
import com.pk.connect.utils.AppUtils
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager
import app.binding.MainMenuBinding
import app.common.PrefsManager
import app.ui.common.ViewIds
import hamburger.WebViewFragment
import norlazo.ContactUsNewFragment
import norlazo.PKLiveFragment
import norlazo.PKSocialFragment
import norlazo.SansathapakSadasyaFragment
import norlazo.SupporterFragment
import norlazo.NorlaZoNewFragment

/**
 * Also acts as the ApiCallback for its own user-type request, so replies arrive in onSuccess,
 * onError or onFailure on this activity.
 */
class MainMenuNewActivity : BaseActivity(), ApiCallback {
    /**
     * Request code passed with the permission prompt in requestAllPermissions.
     */
    private val PERMISSIONS_REQUEST_CODE = 701
    private lateinit var binding: MainMenuBinding
    /**
     * Starts from the "user_image" preference and is replaced by the image URL that
     * ProfileActivity returns; headerData hands it to Glide.
     */
    private var profileImageUrl: String? = null
    /**
     * Read from the intent before setDefaultMenuItem runs and passed on to fragments as their
     * "is_from_notification" argument.
     */
    private var mIsFromNotification = false
    /**
     * Falls back to "jsm" when nothing is stored, can be overridden by the intent extra, and is
     * reassigned by several drawer items; setDefaultMenuItem picks the first fragment from it.
     */
    private lateinit var userType: String
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * The fragment the next selectedFragment call shows. It keeps its last value when a drawer
     * item assigns none, as logout does, so the listener then passes that same value to
     * selectedFragment again.
     */
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // The elvis operator covers a missing key, so a first launch with no stored type opens the
        // "jsm" fragment.
        userType = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_TYPE_LEGACY) ?: "jsm"

        // Only overwrites the field when a value is stored, so a null preference leaves
        // profileImageUrl null.
        if (PrefsManager.getInstance().getString(this, "user_image") != null) {
            profileImageUrl = PrefsManager.getInstance().getString(this, "user_image")
        }
        // Must run before setDefaultMenuItem so an intent-supplied user type decides the starting
        // fragment.
        getIntentPage()

        val drawerLayout = binding.drawerLayout
        val toolbar = binding.toolbar
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout, toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawerToggle.syncState()
        drawerToggle.isDrawerIndicatorEnabled = true
        binding.navView.itemIconTintList = null

        val layout = findViewById<DrawerLayout>(ViewIds.drawerLayout)
        // Without this listener the toggle's icon would not follow the drawer as it opens and
        // closes.
        layout.addDrawerListener(drawerToggle)

        // check is from notification
        mIsFromNotification = intent.getBooleanExtra("is_from_notification", false)
        // Relies on mIsFromNotification having just been read, because the default fragment's
        // arguments copy it.
        setDefaultMenuItem()
        headerData()
        navListener()
        pkliveListener()
        // Fired last; its reply only updates preferences and the progress bar, not the fragment
        // chosen above.
        getUserType()

        if (mIsFromNotification) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_news", null)
        }
    }

    /**
     * Enqueues the call with this activity as callback and REQUEST_CODE_USERTYPE, which onSuccess
     * checks to recognise the reply.
     */
    private fun getUserType() {
        // Hidden again when offline, or by onError, onFailure or a status-200 reply.
        binding.progressBar.visibility = View.VISIBLE

        if (AppUtils.isNetworkConnected(this)) {
            val request = ApiClient2.create(this, ApiInterface::class.java)
            val apiCall = request.userType
            RequestManager.getInstance().enqueue(this, apiCall, this, REQUEST_CODE_USERTYPE)
        } else {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(this, getString(R.string.no_internet))
        }
    }

    /**
     * Registered as a property initializer because Android requires result launchers to be
     * registered before the activity reaches STARTED. On RESULT_OK the "profileImage" extra (null
     * if absent) replaces the URL and the header is redrawn; any other result leaves the header as
     * it was.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                profileImageUrl = data?.getStringExtra("profileImage")
                headerData()
            }
        }

    /*
   * put data in drawer
   * */
    private fun headerData() {
        val headerLayout = binding.navView.getHeaderView(0)
        val userName = headerLayout.findViewById<TextView>(R.id.tv_user_name_bottom)
        val userNumber = headerLayout.findViewById<TextView>(R.id.tvPhoneNo)

        val profileImage: ImageView = headerLayout.findViewById(R.id.riv_user_image)

        // The name is only set when stored, otherwise the layout's own text stays.
        if (PrefsManager.getInstance().getString(this, "user_name") != null) {
            userName.text =
                PrefsManager.getInstance().getString(this, "user_name").toString()
        }

        userNumber.text =
            "+91 " + PrefsManager.getInstance().getString(this, "mobile_number")
        Glide.with(this).load(profileImageUrl).into(profileImage)

        // Opens the profile through getResult so that a changed image comes back and refreshes
        // this header.
        headerLayout.setOnClickListener {
            val intent = Intent(this@MainMenuNewActivity, ProfileActivity::class.java)
            getResult.launch(intent)
        }
    }

    /**
     * Maps the user type to a menu position and fragment. For example, "ycm" gives pos 1 and
     * NorlaZoNewFragment, so menu item 1 is checked, titled and tinted. An unknown type keeps pos
     * 0 and leaves fragment null, so item 0 is marked but selectedFragment shows nothing.
     */
    private fun setDefaultMenuItem() {
        val bundle = Bundle()
        if (mIsFromNotification) {
            bundle.putBoolean("is_from_notification", true)
        } else {
            bundle.putBoolean("is_from_notification", false)
        }

        var pos = 0
        when (userType) {
            "jsm" -> {
                pos = 0
                fragment = SansathapakSadasyaFragment()
            }
            "ycm" -> {
                pos = 1
                fragment = NorlaZoNewFragment()
            }

            "supporter" -> {
                pos = 2
                fragment = SupporterFragment()
            }

            "pkSocial" -> {
                pos = 3
                fragment = PKSocialFragment()

            }

            "pkLive" -> {
                pos = 4
                fragment = PKLiveFragment()

            }
        }

        fragment?.arguments = bundle
        // Assumes the drawer menu lists these five entries in positions 0 to 4.
        binding.navView.setCheckedItem(binding.navView.menu.getItem(pos))
        setTitle(binding.navView.menu.getItem(pos).title)
        val item = binding.navView.menu.getItem(pos)
        checkedNavigationTitleColor(item, true)
        selectedFragment()
    }

    /*
    navigation listener
    */
    private fun navListener() {
        // Each branch sets the toolbar title, logs its analytics event and builds a fragment
        // carrying the notification flag. The member-type branches also update userType, and most
        // of them persist it.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            val bundle = Bundle()
            if (mIsFromNotification) {
                bundle.putBoolean("is_from_notification", true)
            } else {
                bundle.putBoolean("is_from_notification", false)
            }
            when (menuItem.itemId) {
                R.id.ycm -> {
                    setTitle(menuItem.title)
                    userType = "ycm"
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_TYPE_LEGACY, userType)
                    Log.d("userType", userType)
                    FirebaseAnalytics.getInstance(this).logEvent("menu_yc", null)
                    fragment = NorlaZoNewFragment()
                    fragment?.arguments = bundle
                }

                R.id.jsm -> {
                    setTitle(menuItem.title)
                    userType = "jsm"
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_TYPE_LEGACY, userType)
                    Log.d("userType", userType)
                    FirebaseAnalytics.getInstance(this).logEvent("menu_ss", null)
                    fragment = SansathapakSadasyaFragment()
                    fragment?.arguments = bundle
                }

                R.id.pkLive -> {
                    FirebaseAnalytics.getInstance(this).logEvent("menu_pk_live", null)
                    setTitle(menuItem.title)
                    fragment = PKLiveFragment()
                    fragment?.arguments = bundle

                }


                // The contact fragment is the one created here without the arguments bundle.
                R.id.contact -> {
                    FirebaseAnalytics.getInstance(this).logEvent("menu_contact_us", null)
                    setTitle(menuItem.title)
                    fragment = ContactUsNewFragment()
                }


                R.id.supporter -> {
                    setTitle(menuItem.title)
                    userType = "supporter"
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_TYPE_LEGACY, userType)
                    Log.d("userType", userType)
                    FirebaseAnalytics.getInstance(this).logEvent("menu_samarthak", null)
                    fragment = SupporterFragment()
                    fragment?.arguments = bundle
                }

                // Unlike the ycm, jsm and supporter branches, this one changes userType only in
                // memory and does not write it to preferences.
                R.id.pkSocial -> {
                    setTitle(menuItem.title)
                    userType = "pkSocial"
                    Log.d("userType", userType)
                    FirebaseAnalytics.getInstance(this).logEvent("pk_social", null)
                    fragment = PKSocialFragment()
                    fragment?.arguments = bundle
                }

                R.id.faq -> {
                    FirebaseAnalytics.getInstance(this).logEvent("menu_faq", null)
                    setTitle(menuItem.title)
                    // Both this FAQ branch and the privacy branch reuse WebViewFragment and differ
                    // only in the address under "URL_EXTRA".
                    bundle.putString("URL_EXTRA", "https://portal.example/dashboard/faq")
                    fragment = WebViewFragment()
                    fragment?.arguments = bundle

                }

                R.id.privacy -> {
                    setTitle(menuItem.title)
                    bundle.putString("URL_EXTRA", "https://portal.example/dashboard/privacy")
                    fragment = WebViewFragment()
                    fragment?.arguments = bundle
                }

                // Only opens the confirmation dialog; the actual logout happens from its button.
                R.id.logout -> {
                    showLogoutDialBox()
                }
            }

            // Order matters here: every item is reset to black before the tapped one is tinted
            // gold, and reversing the two calls would leave the selection black.
            menuItem.setChecked(true)
            navigationTitleColor()
            checkedNavigationTitleColor(menuItem, true)
            if (fragment != null) {
                selectedFragment()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true tells the NavigationView to show the item as selected.
            true

        }
    }

    /**
     * Runs the default back handling first and then opens MainUserTypeActivity on top of it.
     */
    @Override
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainUserTypeActivity::class.java))
    }

    /*
    slected fragment by click on item
    */
    private fun selectedFragment() {
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment!!)
                .addToBackStack(null)
                .commit()
        }

    }

    /*
    * when click on menu
    * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the toolbar's drawer icon; only those taps tint the item,
        // and every other item goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {

            checkedNavigationTitleColor(item, true)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true

    }
/*
* permission check for all permission
* */

    override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
    ) {
    // For request code 16, the KEY_PERMISSION flag is cleared only when every result is a grant.
    // An empty result, as after a cancelled prompt, counts as a refusal and leads to
    // requestAllPermissions.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Check if the permission was granted
    if (requestCode == 16) {

    if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
    // Permission granted
    PrefsManager.getInstance().putBoolean(this, PrefsManager.KEY_PERMISSION, false)
    } else {
    requestAllPermissions()
    }
    }
    }

    private fun requestAllPermissions() {
        // Prompts only while KEY_PERMISSION is true, so clearing that flag stops further prompts.
        if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_PERMISSION)) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.POST_NOTIFICATIONS
                ), PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /*
    dialog box
    */
    @SuppressLint("MissingInflatedId")
    private fun showLogoutDialBox() {
        // Clears the toolbar title while the dialog is up.
        setTitle(null)
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.logout_pop_up)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.background_sign_out)
        dialog.show()
        // Non-cancelable, so Back and outside touches cannot dismiss it; only its two buttons
        // close it.
        dialog.setCancelable(false)
        val okButton: LinearLayout = dialog.findViewById(R.id.cvYIPLogoutYes)
        val cancelButton: CardView = dialog.findViewById(R.id.cvYIPLogoutNo)
        okButton.setOnClickListener {
            // Logout needs a connection; offline, the dialog stays open and a toast is shown.
            if (AppUtils.isNetworkConnected(this)) {
                dialog.dismiss()
                logout()
            } else {
                AppUtils.showShortToast(this, getString(R.string.no_internet))
            }
        }
        cancelButton.setOnClickListener {
            dialog.hide()
        }

    }

    /**
     * Opens the live player only when "live_session_on" is true, which onSuccess stores from
     * isLive. Otherwise it shows PKLiveFragment and highlights menu item 4, which also makes that
     * item's title the activity title.
     */
    private fun pkliveListener() {
        binding.pkLiveLayout.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent("float_live_button", null)
            if (PrefsManager.getInstance().getBoolean(this, "live_session_on")) {
                startActivity(Intent(this, YoutubeLiveActivity::class.java))
            } else {
                fragment = PKLiveFragment()
                navigationTitleColor()
                val item = binding.navView.menu.getItem(4)
                checkedNavigationTitleColor(item, true)
                selectedFragment()
            }
        }
    }


    private fun logout() {
        // clearAll removes every stored value, including the user type and the profile data that
        // headerData reads.
        PrefsManager.getInstance().clearAll(this)
        val intent = Intent(this, SendMobileNumberActivity::class.java)
        // A new task in place of this one, so Back on the number screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * With isCheck true, the item's title also becomes the activity title. The span covers the
     * whole title from 0 to its length, and the icon, when present, gets the same gold tint.
     */
    private fun checkedNavigationTitleColor(menuItem: MenuItem, isCheck: Boolean) {
        // If you want to update the title (optional)
        if (isCheck) {
            title = menuItem.title
        }
        // Change the title color of the checked item
        val title = SpannableString.valueOf(menuItem.getTitle())
        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color._E8BB18)), 0, title.length, 0)
        menuItem.title = title

        val menuIcon = menuItem.icon
        if (menuIcon != null) {
            menuIcon.setTint(ContextCompat.getColor(this, R.color._E8BB18))
        }


    }

    /**
     * Walks every top-level menu item and resets both title and icon to black, undoing any earlier
     * highlight.
     */
    private fun navigationTitleColor() {
        val menu = binding.navView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val title = SpannableString.valueOf(menuItem.getTitle())
            title.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_000)), 0, title.length, 0)
            menuItem.title = title
            val menuIcon = menuItem.icon
            if (menuIcon != null) {
                menuIcon.setTint(ContextCompat.getColor(this, R.color.black_000))

            }
        }
    }

    private fun getIntentPage() {
        // Only a non-null "userType" extra replaces the value loaded from preferences.
        if (intent != null && intent.getStringExtra("userType") != null) {
            userType = intent.getStringExtra("userType").toString()
        }
    }



    /**
     * Parses the body into UserProfileModel and stores the values only when status is exactly 200;
     * a null or other status leaves preferences unchanged.
     */
    override fun onSuccess(code: Int, response: String?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_USERTYPE) {
            var responseStringGson = Gson().fromJson(
                response,
                UserProfileModel::class.java
            )

            if (responseStringGson.status != null && responseStringGson.status == 200) {
                binding.progressBar.visibility = View.GONE
                js_member_form_url = responseStringGson.data?.js_member_form_url ?: ""

                // Overwrites the stored user type that onCreate reads on the next launch; the
                // current screen keeps its fragment.
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_USER_TYPE_LEGACY, responseStringGson.data?.user_type)

                PrefsManager.getInstance().putString(this, PrefsManager.KEY_IS_JS_MEMBER, responseStringGson.data?.is_js_member)
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_IS_YC_MEMBER, responseStringGson.data?.is_yc_member)
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_IS_YC_MEMBER, responseStringGson.data?.is_yc_member)
                PrefsManager.getInstance().putString(this, "user_id", responseStringGson.data?.user_id)
                PrefsManager.getInstance().putString(this, PrefsManager.KEY_JS_MEMBER_DRIVE_LINK, js_member_form_url)
                // For example, isLive "1" stores true, while "0", any other text or null stores
                // false, which decides what the floating live button opens.
                PrefsManager.getInstance().putBoolean(this, "live_session_on", "1".equals(responseStringGson.data?.isLive))
            }
        }
    }

    /**
     * Network and parse errors both end the same way: the bar is hidden and a generic error toast
     * is shown.
     */
    override fun onError(message: String?, code: Int, response: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))

    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(this, getString(R.string.error))
    }

    /**
     * Assigned only in onSuccess before it is saved to preferences.
     */
    private lateinit var js_member_form_url: String
    private val REQUEST_CODE_USERTYPE = 703


    override fun onStart() {
        super.onStart()
    }

    /**
     * Public switch for the same progress bar that the user-type request shows and hides.
     */
    fun showHidePb(show: Boolean) {
        if (show)
            binding.progressBar.visibility = View.VISIBLE
        else
            binding.progressBar.visibility = View.GONE
    }

}

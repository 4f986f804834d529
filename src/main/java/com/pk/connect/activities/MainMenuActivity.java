/*
 * Hosts the main screen, made of a toolbar, a side drawer menu and one fragment container, and
 * routes drawer picks, toolbar taps, notification and deep-link extras, activity results and
 * permission results to whatever fragment fills that container. onCreate builds the drawer, loads
 * menu icons and titles from resources, starts a profile request, copies intent and deep-link data
 * into fields, then builds the menu list and marks one item selected. The fields type, notifType,
 * newsId, taskId and task wait until the next HomeFragment is built for menu item 0 or 2. They are
 * handed over once and then cleared. Profile data that arrives in onSuccess is saved through
 * PrefsManager, and the drawer header and the notification bell read it back from there.
 */
package com.pk.connect.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.internal.CallbackManagerImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.activities.TaskActivity;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.helpers.VideoPickerHelper;
import com.pk.connect.live.YoutubeLiveActivity;
import com.pk.connect.models.TermsConditionsModel;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.models.rewards.RewardsResponse;
import com.pk.connect.models.tasksresponse.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import account.MoreFragment;
import account.ProfileEditFragment;
import account.WalletFragment;

import bindings.MainMenuBinding;
import bindings.NavHeaderBinding;

import callbacks.ApiCallback;

import androidx.core.content.ContextCompat;

import dialogs.PopUpFragment;
import dialogs.RewardDialog;
import dialogs.TaskPopUpDialog;

import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;

import facebookcallbacks.FacebookLoginCallback;
import facebooklogin.FacebookLoginManager;

import feed.FeedFragment;

import fragments.AddFragment;
import fragments.HelpFragment;
import fragments.ProfileFragment;
import fragments.SettingsFragment;
import fragments.TaskListFragment;
import hamburger.WebViewFragment;

import home.HomeFragment;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import leaderboard.LeaderboardFragment;

import menu.MenuAdapter;
import menu.MenuItem;
import menu.MenuItemBuilder;
import menu.MenuSpacerItem;

import navigation.Drawer;
import navigation.DrawerBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.LocaleHelper;
import app.common.PrefsManager;

import api.RequestManager;

import rewards.RewardsFragment;

import twittercallbacks.TwitterLoginCallback;
import twitterlogin.TwitterAuthManager;
import valdebex.com.imagecropper.cicularcropper.ImageCropper;

public class MainMenuActivity extends BaseActivity
        implements MenuAdapter.OnMenuItemClickListener, View.OnClickListener,
        DrawerBuilder.OnItemSelectedListener, TaskPopUpDialog.OnTaskSelectedListener,
        ApiCallback, RewardDialog.OnRewardClaimedListener {

    public boolean loaded;
    /**
     * True only during the two seconds after a first back press. A second press inside that window
     * falls through to the default back handling in onBackPressed.
     */
    boolean backPressedOnce = false;
    /**
     * Created at the start of onCreate, before any result can arrive. onActivityResult passes it
     * every request code except 64206.
     */
    public CallbackManager callbackManager;
    /**
     * Null until initFacebookLogin runs, and onCreate calls that only when a network is available.
     */
    public FacebookLoginManager facebookManager;
    /**
     * Assigned only after the key request in initTwitterLogin returns CODE 200 with both keys
     * non-empty. Until then it stays null and a later initTwitterLogin call asks the server again.
     */
    public TwitterAuthManager twitterManager;
    /**
     * Pending task taken from a notification intent or from onTaskSelected. It rides in the
     * arguments of the next HomeFragment built for menu item 0 or 2 and is then set back to null.
     */
    private RESULT task;
    /**
     * Parallel to menuTitles, and both are indexed by menu item number, so item n uses icon n and
     * title n.
     */
    private Drawable[] menuIcons;
    private String[] menuTitles;
    private Drawer drawer;
    /**
     * Home-screen type that goes to the next HomeFragment. It is copied from the notifType extra,
     * or set to task_pop_up by onTaskSelected, and cleared after one use.
     */
    private String type;
    private String notifType;
    private String newsId;
    private String taskId;
    private NavHeaderBinding profileBinding;
    /**
     * Today's date as yyyy-MM-dd, set at the end of onCreate. The profile response uses it
     * together with the date of birth to compute the stored age.
     */
    private String currentDate = "";
    /**
     * Menu number that isMenuChanged compares against. The value -1 matches no item, so the next
     * selection counts as a change unless a showing HomeFragment overwrites it first.
     */
    private int selectedMenu = -1;
    /**
     * Set to true by checkProfileIncomplete when the stored bonus flag is null, empty or "0" while
     * a fragment other than ProfileFragment is showing.
     */
    private boolean profileIncomplete;

    private MainMenuBinding binding;

    /**
     * Registered in onCreate and unregistered in onDestroy, so task_pop_up broadcasts are shown
     * for the activity's whole life and not only while it is started.
     */
    protected BroadcastReceiver taskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RESULT task = (RESULT) intent.getSerializableExtra("task");
            // This activity is passed as the dialog's listener, which is how a task picked in the
            // pop-up reaches onTaskSelected.
            new TaskPopUpDialog(MainMenuActivity.this, task, MainMenuActivity.this).show();
        }
    };
    /**
     * Registered in onStart and unregistered in onStop, so popup broadcasts produce a
     * PopUpFragment only while the activity is started.
     */
    protected BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            String image = intent.getStringExtra("image");
            showPopUp(title, message, image);
        }
    };

    /**
     * Hands the result only to a HomeFragment whose active child is a FeedFragment that is still
     * added. In every other case the result goes no further from this method.
     */
    private void forwardResultToFragment(int requestCode, int resultCode, Intent data) {
        if (getCurrentFragment() instanceof HomeFragment) {
            if (((HomeFragment) getCurrentFragment()).getActiveFragment() instanceof FeedFragment) {
                if (((HomeFragment) getCurrentFragment()).getActiveFragment().isAdded()) {
                    ((HomeFragment) getCurrentFragment()).getActiveFragment().onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Matches the cropper's request code and the camera and gallery codes of both the image and
     * the video picker. onActivityResult uses it to keep these codes out of a showing HomeFragment
     * during the general fan-out, because a later branch delivers them.
     */
    private boolean isPickerRequest(int requestCode) {
        return requestCode == ImageCropper.CROP_IMAGE_ACTIVITY_REQUEST_CODE || requestCode == ImagePickerHelper.REQUEST_CAMERA || requestCode == ImagePickerHelper.REQUEST_GALLERY || requestCode == VideoPickerHelper.REQUEST_CAMERA || requestCode == VideoPickerHelper.REQUEST_GALLERY;
    }

    /**
     * Gives a showing HomeFragment the chance to handle back. Any other fragment, or an empty
     * container, gives false. onBackPressed calls this but does not use the returned value.
     */
    private boolean canGoBackInHome() {
        if (getCurrentFragment() instanceof HomeFragment) {
            return ((HomeFragment) getCurrentFragment()).handleBackPressed();
        }
        return false;
    }

    /**
     * The icon and the title at the same index form the row, and that index is also the row's
     * identifier. Row colours use main_color normally and colorPrimaryDark when selected.
     */
    private MenuItem createMenuItem(int index) {
        return new MenuItemBuilder(menuIcons[index], menuTitles[index]).withIconColor(ContextCompat.getColor(this, R.color.main_color)).withTextColor(ContextCompat.getColor(this, R.color.main_color)).withContext(this).withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)).withSelectedTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)).withIdentifier(index);
    }

    /**
     * The three strings travel as fragment arguments under the same keys as the broadcast extras,
     * so null values are passed through unchanged.
     */
    private void showPopUp(String title, String message, String image) {
        PopUpFragment fragment = new PopUpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("image", image);

        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "PopUpFragment");
    }

    /**
     * Maps the fragment on screen back to its menu number so showOverlay can re-highlight the
     * drawer. A HomeFragment counts as 2 when its active child is a FeedFragment and as 0
     * otherwise. A WebViewFragment is matched by its url against the privacy and FAQ pages,
     * compared case-insensitively. Any other url, and any fragment not listed, yields -1.
     */
    private int getCurrentMenuId() {
        if (getCurrentFragment() instanceof HomeFragment) {
            if (((HomeFragment) getCurrentFragment()).getActiveFragment() instanceof FeedFragment) {
                return 2;
            } else {
                return 0;
            }
        } else if (getCurrentFragment() instanceof ProfileFragment) {
            return 1;
        } else if (getCurrentFragment() instanceof AddFragment) {
            return 3;
        } else if (getCurrentFragment() instanceof WebViewFragment) {
            String url = ((WebViewFragment) getCurrentFragment()).url;
            if (url.equalsIgnoreCase("https://portal.example/dashboard/privacy")) {
                return 8;
            } else if (url.equalsIgnoreCase("https://portal.example/dashboard/faq")) {
                return 6;
            }
        } else if (getCurrentFragment() instanceof SettingsFragment) {
            return 7;
        } else if (getCurrentFragment() instanceof RewardsFragment) {
            return 5;
        } else if (getCurrentFragment() instanceof HelpFragment) {
            return 4;
        } else if (getCurrentFragment() instanceof MoreFragment) {
            return 12;
        }
        return -1;
    }

    private void fetchProfile() {
        // With no network nothing is sent and stored profile data stays as it was. The request
        // carries an empty parameter map, and the reply arrives later, asynchronously, in
        // onSuccess.
        if (AppUtils.isNetworkAvailable(MainMenuActivity.this)) {
            ApiInterface service = ApiClient.createService(this, ApiInterface.class);
            Call<ResponseBody> call = service.getProfile(new HashMap<>());
            // onSuccess recognises the profile response by the 501 passed here.
            RequestManager.getInstance().enqueue(MainMenuActivity.this, call, MainMenuActivity.this, 501);
        }
    }

    private void setupMenuList() {
        // The header is bound first, so profileBinding and the language dropdown exist before
        // setListener attaches the photo click in onCreate.
        loadProfileHeader(true);
        // Rows are listed in display order, not numeric order: items 0 to 8, then 10, a spacer,
        // and item 9 last. Items 11 and 12 have no row here, although onMenuItemSelected can build
        // fragments for them.
        MenuAdapter adapter = new MenuAdapter(Arrays.asList(
                createMenuItem(0),
                createMenuItem(1),
                createMenuItem(2),
                createMenuItem(3),
                createMenuItem(4),
                createMenuItem(5),
                createMenuItem(6),
                createMenuItem(7),
                createMenuItem(8),
                createMenuItem(10),
                new MenuSpacerItem(5),
                createMenuItem(9)
        ));
        adapter.setOnMenuItemClickListener(this);
        RecyclerView menuList = findViewById(R.id.list);
        menuList.setNestedScrollingEnabled(false);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(adapter);
        // The initial highlight is chosen in order. A true profile extra gives 1,
        // from=notification gives 0, and notifType update_profile gives 1. Anything else gives 0,
        // and when notifType is bonus_received the bonus dialog is shown first, using the intent's
        // title and message.
        if (getIntent().hasExtra("profile") && getIntent().getBooleanExtra("profile", false)) {
            adapter.setSelected(1);
        } else if (getIntent().hasExtra("from") && "notification".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
            adapter.setSelected(0);
        } else if (getIntent().hasExtra("notifType") && "update_profile".equalsIgnoreCase(getIntent().getStringExtra("notifType"))) {
            adapter.setSelected(1);
        } else {
            if (getIntent().hasExtra("notifType") && "bonus_received".equalsIgnoreCase(getIntent().getStringExtra("notifType"))) {
                showBonusReceivedDialog(getIntent().getStringExtra("title"), getIntent().getStringExtra("message"));
            }
            adapter.setSelected(0);
        }
    }

    /**
     * Reads two intent shapes. One has from=notification and carries notif_type and news_id. The
     * other has a notifType extra and carries the type, ids and a serialized task. A from extra
     * with any other value stores nothing, and the notifType branch is then skipped because the
     * checks are chained.
     */
    private void handleIncomingIntent() {
        if (getIntent().getStringExtra("from") != null) {
            if ("notification".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                notifType = getIntent().getStringExtra("notif_type");
                newsId = getIntent().getStringExtra("news_id");
            }
        } else if (getIntent().getStringExtra("notifType") != null) {
            String cluster = getIntent().getStringExtra("notifType");
            // update_profile stores nothing here because setupMenuList already highlights the
            // profile for it. The type 13 shows the pop-up at once instead of keeping fields for
            // the home screen.
            if (!"update_profile".equalsIgnoreCase(cluster)) {
                if ("13".equalsIgnoreCase(cluster)) {
                    showPopUp(getIntent().getStringExtra("title"), getIntent().getStringExtra("message"), getIntent().getStringExtra("image"));
                } else {
                    type = cluster;
                    newsId = getIntent().getStringExtra("news_id");
                    taskId = getIntent().getStringExtra("task_id");
                    task = (RESULT) getIntent().getSerializableExtra("task");
                }
            }
        }

        // Deep links come from a separate private preferences file. An item_id of "0", which is
        // also the default, means no link is pending.
        SharedPreferences prefs = getSharedPreferences("com.pk.connect.deeplinks", MODE_PRIVATE);
        String itemId = prefs.getString("item_id", "0");
        if (!"0".equalsIgnoreCase(itemId)) {
            String itemType = prefs.getString("item_type", "");
            if ("news".equalsIgnoreCase(itemType)) {
                startActivity(new Intent(this, NewsDetailActivity.class).putExtra("news_id", itemId));
            } else if ("task".equalsIgnoreCase(itemType)) {
                startActivity(new Intent(this, TaskActivity.class).putExtra("task_id", itemId));
            } else if ("live".equalsIgnoreCase(itemType)) {
                Bundle params = new Bundle();
                params.putString("video_id", itemId);
                // Only the live type logs an analytics event. The video id goes into the event
                // parameters and not into the intent of the started activity.
                FirebaseAnalytics.getInstance(this).logEvent("live_session_joined_share", params);
                startActivity(new Intent(this, YoutubeLiveActivity.class));
            }
            // Runs for every pending id, including one whose item_type matches none of the three
            // branches. It resets the pair, so each stored link is handled at most once.
            prefs.edit().putString("item_id", "0").putString("item_type", "").apply();
        }
    }

    /**
     * While a HomeFragment is showing, selectedMenu is first overwritten from its active child: 2
     * for a feed, 12 for a leaderboard or task list, 0 otherwise. With any other fragment, the
     * value kept from the last selection is compared. Example: with a feed child showing, item 2
     * gives false and item 0 gives true.
     */
    private boolean isMenuChanged(int item) {
        if (getCurrentFragment() instanceof HomeFragment) {
            if (((HomeFragment) getCurrentFragment()).getActiveFragment() instanceof FeedFragment) {
                selectedMenu = 2;
            } else {
                if (((HomeFragment) getCurrentFragment()).getActiveFragment() instanceof LeaderboardFragment) {
                    selectedMenu = 12;
                } else {
                    if (((HomeFragment) getCurrentFragment()).getActiveFragment() instanceof TaskListFragment) {
                        selectedMenu = 12;
                    } else {
                        selectedMenu = 0;
                    }
                }
            }
        }
        if (selectedMenu != item) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Entries whose resource id reads as 0 stay null in the returned array, so the icons array
     * keeps the same length as the resource array. The TypedArray is recycled once it has been
     * read.
     */
    private Drawable[] loadMenuIcons() {
        TypedArray ar = getResources().obtainTypedArray(R.array.drawer_menu_icons);
        Drawable[] icons = new Drawable[ar.length()];
        for (int i = 0; i < ar.length(); i++) {
            int id = ar.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ar.recycle();
        return icons;
    }

    private String[] loadMenuTitles() {
        return getResources().getStringArray(R.array.drawer_menu_options);
    }

    /**
     * The live_session_on flag is read before the clears and written back afterwards with that
     * same value. ProcessPhoenix then restarts the app process and opens mobile-number
     * verification as the first screen.
     */
    private void logoutUser() {
        boolean liveOn = PrefsManager.getInstance().getBoolean(this, "live_session_on");

        PrefsManager.getInstance().putString(this, PrefsManager.KEY_ACCESS_TOKEN, "");
        PrefsManager.getInstance().putString(this, "user_name", "");
        PrefsManager.getInstance().putString(this, "user_image", "");

        PrefsManager.getInstance().putBoolean(this, "live_session_on", liveOn);

        Intent intent = new Intent(this, VerifyMobileNumberActivity.class);
        ProcessPhoenix.triggerRebirth(this, intent);
    }

    /**
     * Runtime permission requests exist only from API 23. On older versions nothing is asked and
     * onRequestPermissionsResult is never called for 14001.
     */
    private void requestAppPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 14001);
        }
    }

    /**
     * The header name and photo share one listener. It opens the stored image full-size, with a
     * shared-element transition on the profile image, under request code 1112. onActivityResult
     * reloads the photo when that code returns RESULT_OK. Exceptions during setup are printed and
     * swallowed.
     */
    private void setListener() {
        try {
            View.OnClickListener clickHome = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainMenuActivity.this, ProfileImageViewActivity.class);
                    intent.putExtra("image_url", PrefsManager.getInstance().getString(MainMenuActivity.this, "user_image"));

                    String transitionName = getString(R.string.transition_string);

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MainMenuActivity.this, profileBinding.profileImage, transitionName);
                    ActivityCompat.startActivityForResult(MainMenuActivity.this, intent, 1112, options.toBundle());
                }
            };
            profileBinding.userName.setOnClickListener(clickHome);
            profileBinding.profileImage.setOnClickListener(clickHome);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkProfileIncomplete() {
        // The check is posted to the Handler of the calling thread's looper and runs after the
        // current message instead of inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((PrefsManager.getInstance().getString(MainMenuActivity.this, PrefsManager.KEY_BONUS_RECEIVED) == null || PrefsManager.getInstance().getString(MainMenuActivity.this, PrefsManager.KEY_BONUS_RECEIVED).isEmpty() || PrefsManager.getInstance().getString(MainMenuActivity.this, PrefsManager.KEY_BONUS_RECEIVED).equalsIgnoreCase("0")) && getCurrentFragment() != null && !(getCurrentFragment() instanceof ProfileFragment)) {
                    profileIncomplete = true;
                }
            }
        }, 1);
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. Yes logs out only when a
     * network is available and otherwise leaves the dialog open with a toast. No hides the dialog
     * without dismissing it.
     */
    private void showLogoutDialog() {
        Dialog logoutDialog = new Dialog(MainMenuActivity.this);
        logoutDialog.setContentView(R.layout.logout_pop_up);
        logoutDialog.getWindow().setBackgroundDrawableResource(R.drawable.background_sign_out);
        logoutDialog.show();
        logoutDialog.setCancelable(false);


        LinearLayout cvYes = logoutDialog.findViewById(R.id.cvYIPLogoutYes);
        CardView cvNo = logoutDialog.findViewById(R.id.cvYIPLogoutNo);
        cvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(MainMenuActivity.this)) {
                    logoutDialog.dismiss();
                    logoutUser();
                } else {
                    AppUtils.showToast(MainMenuActivity.this, getString(R.string.no_internet));
                }
            }
        });
        cvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.hide();
            }
        });
    }

    private void updateNotificationIcon() {
        // Changes the right icon only while it is one of the two bell drawables, so other icons
        // such as the add icon stay as set. The dotted bell appears when the have_notification
        // flag, written from the profile response, is true.
        if (binding.toolbar.getActionBarRightIcon() == R.drawable.rotated_bell_notification_icon || binding.toolbar.getActionBarRightIcon() == R.drawable.rotated_bell_notification_icon_dot) {
            if (PrefsManager.getInstance().getBoolean(this, "have_notification")) {
                binding.toolbar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon_dot);
            } else {
                binding.toolbar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon);
            }
        }
    }

    @Override
    public void hideOverlay() {
        binding.viewLayer.setVisibility(View.GONE);
    }

    @Override
    public void showOverlay() {
        // Also re-syncs the drawer highlight to the fragment on screen, passing false for the
        // from-menu flag. A -1 from getCurrentMenuId is passed to the adapter unchanged.
        binding.viewLayer.setVisibility(View.VISIBLE);
        updateMenuSelection(getCurrentMenuId(), false);
        getTitleView();
    }

    /**
     * Opens the terms page for a result under 4232. The version is sent as UPDATED_TERMS and read
     * back from the result intent when the screen is cancelled.
     */
    public void openTermsScreen(String updateVersion) {
        startActivityForResult(new Intent(this, TermsConditionsActivity.class)
                        .putExtra("URL_EXTRA", "https://portal.example/dashboard/term")
                        .putExtra("WEB_VIEW_TITLE", getString(R.string.title_terms_conditions))
                        .putExtra("UPDATED_TERMS", updateVersion), 4232

        );
    }

    /**
     * An accept status of exactly "1", compared case-insensitively, shows a non-cancelable prompt
     * whose button opens the terms screen. A null model or any other status runs the delayed
     * profile check instead. A cancelled terms screen comes back here with status "1", so the
     * prompt repeats until that screen returns something other than cancel. Exceptions are printed
     * and swallowed.
     */
    public void checkTermsUpdate(TermsConditionsModel model) {
        try {
            if (model != null && model.getTermAcceptStatus() != null && !model.getTermAcceptStatus().isEmpty() && model.getTermAcceptStatus().equalsIgnoreCase("1")) {
                AppUtils.showOkDialog(this, getString(R.string.title_terms_conditions), getString(R.string.terms_update_message), false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                openTermsScreen(model.getVersion());
                            }
                        });
            } else {
                checkProfileIncomplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as checkTermsUpdate, taking the home package's model type. Its accept-status test
     * and follow-up steps are the same.
     */
    public void checkHomeTermsUpdate(com.pk.connect.models.home.TermsConditionsModel model) {
        try {
            if (model != null && model.getTermAcceptStatus() != null && !model.getTermAcceptStatus().isEmpty() && model.getTermAcceptStatus().equalsIgnoreCase("1")) {
                AppUtils.showOkDialog(this, getString(R.string.title_terms_conditions), getString(R.string.terms_update_message), false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                openTermsScreen(model.getVersion());
                            }
                        });
            } else {
                checkProfileIncomplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever fragment occupies the container, or null before the first commit has run. Most
     * routing in this activity branches on its type.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(binding.container.getId());
    }

    public View getTitleView() {
        return binding.toolbar.getTitleView();
    }

    public View getToolbar() {
        return binding.toolbar;
    }

    /**
     * Every listener is this activity, and onClick tells the views apart by id. The root layout is
     * the exception and is matched by reference in the default case.
     */
    public void registerClickListeners() {
        binding.toolbar.setOnLeftIconClickListener(this);
        binding.toolbar.setOnRightIconClickListener(this);
        binding.toolbar.setOnClickListener(this);
        binding.viewLayer.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
    }

    public void initFacebookLogin() {
        // The null check limits setup to once per activity instance. Login results go to the
        // current fragment, which is cast to SocialLoginCallback, with provider code 1.
        if (facebookManager == null) {
            FacebookLoginCallback callback = new FacebookLoginCallback() {
                @Override
                public void onError(com.facebook.FacebookException exception) {
                    // The retry toast is shown only for a FacebookAuthorizationException while a Facebook access token
                    // is still present. Other errors are ignored.
                    if (exception instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                        com.facebook.login.LoginManager.getInstance().logOut();
                        AppUtils.showToast(MainMenuActivity.this, getString(R.string.retry));
                    }
                }

                @Override
                public void onSuccess(JSONObject data) {
                    try {
                        SocialLoginCallback callback = (SocialLoginCallback) getCurrentFragment();
                        // The user's id and name are read from the returned JSON. If either key is
                        // missing, the JSONException is printed and no callback is made.
                        callback.onSocialLoginResult(1, data.getString("id"), data.getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    // With a token present it logs out and shows the retry toast. With no token
                    // the cancel produces no message.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        com.facebook.login.LoginManager.getInstance().logOut();
                        AppUtils.showToast(MainMenuActivity.this, getString(R.string.retry));
                    }
                }
            };
            facebookManager = new FacebookLoginManager();
            facebookManager.init(MainMenuActivity.this);
            facebookManager.setCallback(callback);
        }
    }

    /**
     * Rebinds the header view on every call and fills it from PrefsManager. A formatted name
     * longer than 10 characters switches to the _10ssp text size. The photo loads only when a
     * non-empty image url is stored. Only refresh=true installs the language dropdown adapter and
     * listener. Any exception is printed, leaving the header partly filled.
     */
    public void loadProfileHeader(boolean refresh) {
        try {
            profileBinding = DataBindingUtil.bind(drawer.getLayout().findViewById(R.id.inc_menu_user_profile));

            String name = PrefsManager.getInstance().getString(this, "user_name");
            String mobile = PrefsManager.getInstance().getString(this, "mobile_number");
            String verifiedProfile = PrefsManager.getInstance().getString(this, "verified_profile");

            profileBinding.userName.setVisibility(View.VISIBLE);
            profileBinding.userName.setText(AppUtils.formatName(MainMenuActivity.this, name, verifiedProfile));
            if (profileBinding.userName.getText().length() > 10) {
                profileBinding.userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, profileBinding.userName.getContext().getResources().getDimension(R.dimen._10ssp));
            }
            profileBinding.mobileNumber.setText(mobile);

            if (PrefsManager.getInstance().getString(this, "user_image") != null && !PrefsManager.getInstance().getString(this, "user_image").isEmpty()) {
                Picasso.get()
                        .load(PrefsManager.getInstance().getString(this, "user_image"))
                        .placeholder(R.drawable.ic_vector_person_placeholder)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.ic_vector_person_placeholder)
                        .into(profileBinding.profileImage);
            }

            if (refresh) {
                profileBinding.languageDropdown.setAdapter(ArrayAdapter.createFromResource(this, R.array.language, R.layout.layout_item_dropdown));
                // Shows the English label when the stored language is "en" and the Tamil label for
                // any other value.
                profileBinding.languageDropdown.setText(PrefsManager.getLanguage(this).equalsIgnoreCase("en") ? R.string.label_english : R.string.label_tamil);
                profileBinding.languageDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 maps to "en" and any other position to "ta". Picking the
                        // language already active returns before recreate, so the activity is not
                        // rebuilt for nothing.
                        String language = i == 0 ? "en" : "ta";
                        if (PrefsManager.getLanguage(MainMenuActivity.this).equalsIgnoreCase(language)) {
                            return;
                        }
                        // The choice is saved and applied as the locale, then recreate rebuilds
                        // the activity so all text is drawn in the new language.
                        PrefsManager.saveLanguage(MainMenuActivity.this, language);
                        LocaleHelper.applyLocale(MainMenuActivity.this);
                        recreate();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Twitter keys come from the server, and Twitter is initialised only after they arrive.
     * Network failures and responses without both keys leave twitterManager null, so a later call
     * retries. Any parsing error is printed and treated the same way.
     */
    public void initTwitterLogin() {
        if (twitterManager == null) {
            ApiInterface service = ApiClient.createService(this, ApiInterface.class);
            service.twitterTwitter().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        JSONObject json = new JSONObject(str);
                        // Needs CODE 200 and both RESULT keys non-empty. Only then are the keys
                        // stored in IpacApplication and login started straight away.
                        if (json.getInt("CODE") == 200 && !json.getJSONObject("RESULT").optString("twitter_secret_key", "").isEmpty() && !json.getJSONObject("RESULT").optString("twitter_consumer_key", "").isEmpty()) {
                            IpacApplication.twitterSecretKey = json.getJSONObject("RESULT").getString("twitter_secret_key");
                            IpacApplication.twitterConsumerKey = json.getJSONObject("RESULT").getString("twitter_consumer_key");

                            IpacApplication.getInstance().initTwitter();

                            TwitterLoginCallback callback = new TwitterLoginCallback() {
                                @Override
                                public void onSuccess(Result<TwitterSession> result) {
                                    // The numeric user id and the user name are converted to text
                                    // and sent with provider code 2 to the fragment on screen.
                                    SocialLoginCallback callback = (SocialLoginCallback) getCurrentFragment();
                                    callback.onSocialLoginResult(2, String.valueOf(result.data.getUserId()), String.valueOf(result.data.getUserName()));
                                }

                                @Override
                                public void onFailure(TwitterException exception) {

                                }
                            };
                            twitterManager = new TwitterAuthManager();
                            twitterManager.init(MainMenuActivity.this);
                            twitterManager.login(callback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void onTaskSelected(RESULT task) {
        // notifType is cleared so that only the task and its task_pop_up type go to the next
        // HomeFragment. Setting selectedMenu to -1 keeps the next selection from counting as
        // unchanged.
        this.notifType = null;
        this.type = "task_pop_up";
        this.task = task;
        selectedMenu = -1;
        selectMenu(2);
    }

    public void showHome() {
        // Commits a HomeFragment with no arguments. Pending notification fields are not used or
        // cleared here, so they stay stored for a later item 0 or 2 selection.
        HomeFragment fragment = new HomeFragment();
        setRightIcon(R.drawable.rotated_bell_notification_icon);
        // Each call also refreshes the bell, which picks the dotted or plain drawable from the
        // stored flag.
        setRightIcon(R.drawable.rotated_bell_notification_icon);
        binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
        binding.toolbar.setActionBarTitle(menuTitles[0]);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commit();
        selectMenu(0);
    }

    public void showAddItem() {
        // The toolbar shows the add icon and the title of item 3. Because updateNotificationIcon
        // changes only bell drawables, the add icon stays in place.
        AddFragment fragment = new AddFragment();
        setRightIcon(R.drawable.ic_add);
        binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
        binding.toolbar.setActionBarTitle(menuTitles[3]);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commit();
        selectMenu(3);
    }

    @Override
    public void onMenuItemSelected(int item) {
        String title = "";

        // Item 9 opens the logout confirmation and item 10 plays the explainer video. Both
        // return before any selection or fragment change.
        if (item == 9) {
            showLogoutDialog();
            drawer.closeDrawer();
            return;
        } else if (item == 10) {
            AppUtils.openVideoUrl(this, "https://media.example/explainer.mp4", "");
            drawer.closeDrawer();
            return;
        }

        // When the item equals the current menu nothing is rebuilt, but the drawer still closes at
        // the end.
        if (isMenuChanged(item)) {
            selectedMenu = item;
            binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
            setRightIcon(R.drawable.rotated_bell_notification_icon);
            Fragment fragment = null;
            // Items 0 and 2 build a HomeFragment that carries the pending notification fields and
            // then clear them, so each notification is delivered once. Only item 0 also sets
            // show_home. Items 5 to 8 keep the bell set just before the switch. Any unlisted
            // number leaves fragment null.
            switch (item) {
                case 0:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new HomeFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("show_home", true);
                    args.putString("type", type);
                    args.putString("notif_type", notifType);
                    args.putString("news_id", newsId);
                    args.putString("task_id", taskId);
                    args.putSerializable("task", task);
                    fragment.setArguments(args);
                    // Clearing after setArguments is fine because the Bundle already holds the
                    // values. A later selection then builds a plain home screen.
                    type = null;
                    notifType = null;
                    taskId = null;
                    newsId = null;
                    task = null;
                    break;

                case 1:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    fragment = new ProfileFragment();
                    break;

                case 2:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new HomeFragment();
                    // Same arguments as item 0 but without show_home. It is also the item
                    // onTaskSelected highlights after a task is picked.
                    Bundle bunny = new Bundle();
                    bunny.putString("type", type);
                    bunny.putString("notif_type", notifType);
                    bunny.putString("news_id", newsId);
                    bunny.putString("task_id", taskId);
                    bunny.putSerializable("task", task);
                    fragment.setArguments(bunny);
                    type = null;
                    notifType = null;
                    taskId = null;
                    newsId = null;
                    task = null;
                    break;

                case 3:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    fragment = new AddFragment();
                    break;

                case 4:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new HelpFragment();
                    break;

                case 5:
                    fragment = new RewardsFragment();
                    break;

                case 6:
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_EXTRA", "https://portal.example/dashboard/faq");
                    fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    break;

                case 7:
                    fragment = new SettingsFragment();
                    break;

                case 8:
                    Bundle privacy = new Bundle();
                    privacy.putString("URL_EXTRA", "https://portal.example/dashboard/privacy");
                    fragment = new WebViewFragment();
                    fragment.setArguments(privacy);
                    break;

                case 11:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new WalletFragment();
                    break;

                case 12:
                    binding.toolbar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new MoreFragment();
                    break;

                default:
                    break;
            }

            try {
                // Titles are indexed by the same item number as the switch. Only a
                // NullPointerException is caught here.
                title = menuTitles[item];
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Item 2 leaves the current toolbar title in place. Every other item, including one
            // with no fragment, takes its title from the array.
            if (item != 2) {
                binding.toolbar.setActionBarTitle(title);
            }
            replaceFragment(fragment);
        }
        drawer.closeDrawer();
    }

    /**
     * A null fragment is ignored, which is how unlisted menu numbers leave the screen unchanged.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.container.getId(), fragment)
                    .commit();
        }
    }

    public void checkPendingPermissions() {
        // A pending flag triggers a request on every call and is not cleared here. A retry flag
        // triggers a single request and is cleared before asking.
        if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_PERMISSION_PENDING)) {
            requestAppPermissions();
        } else if (PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_PERMISSION_RETRY)) {
            PrefsManager.getInstance().putBoolean(this, PrefsManager.KEY_PERMISSION_RETRY, false);
            requestAppPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Facebook's request code 64206 is kept out of the general fan-out below and reaches
            // only facebookManager, in its own branch. Every other code goes to all attached
            // fragments (a showing HomeFragment gets crop and picker codes only from its branch
            // below) and to callbackManager first, and then to the code-specific handling.
            if (requestCode != 64206) {

                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment == getCurrentFragment() && fragment instanceof HomeFragment && isPickerRequest(requestCode)) {
                        continue;
                    }
                    fragment.onActivityResult(requestCode, resultCode, data);
                }

                // Receives every code that passed the check above, including the Twitter and
                // app-specific codes handled below.
                callbackManager.onActivityResult(requestCode, resultCode, data);

            }
            // Share results have already passed through the fan-out. This branch only keeps them
            // out of the checks that follow.
            if (requestCode == CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode()) {
                // share results need no further handling here
            } else if (isPickerRequest(requestCode)) {
                // Picker and crop results reach a showing HomeFragment only here, because the loop
                // above skipped it for these codes.
                if (getCurrentFragment() instanceof HomeFragment) {
                    if (getCurrentFragment().isAdded()) {
                        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode == 140) {
                // Code 140 goes to twitterManager only in this branch, after the fan-out has run.
                twitterManager.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1112) {
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK from the photo viewer, the stored image url is reloaded into
                    // the header with the same placeholder and error drawables used elsewhere.
                    Picasso.get()
                            .load(PrefsManager.getInstance().getString(this, "user_image"))
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                            .fit()
                            .centerCrop()
                            .error(R.drawable.ic_vector_person_placeholder)
                            .into(profileBinding.profileImage);
                }
            } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
                facebookManager.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1301) {
                // On RESULT_OK, refreshes the header text and image without reinstalling the
                // language dropdown. It then sends the result again to a showing ProfileFragment,
                // which also received it in the loop above.
                if (resultCode == Activity.RESULT_OK) {
                    loadProfileHeader(false);
                    if (getCurrentFragment() instanceof ProfileFragment) {
                        if (getCurrentFragment().isAdded()) {
                            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            } else if (requestCode == 17009) {
                if (resultCode == Activity.RESULT_OK) {
                    // Passes RESULT_OK to a ProfileEditFragment only when one is in the container
                    // and added.
                    if (getCurrentFragment() instanceof ProfileEditFragment) {
                        if (getCurrentFragment().isAdded()) {
                            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            } else if (requestCode == 23801) {
                // Both 23801 and 25801 reach the feed through forwardResultToFragment, after the
                // loop above has already offered them to every fragment.
                forwardResultToFragment(requestCode, resultCode, data);
            } else if (requestCode == 4232) {
                // Cancelling the terms screen builds a model with status "1" and the version
                // returned in the result intent, so checkTermsUpdate shows the prompt again.
                if (resultCode == Activity.RESULT_CANCELED) {
                    TermsConditionsModel model = new TermsConditionsModel();
                    model.setTermAcceptStatus("1");
                    model.setVersion(data.getStringExtra("UPDATED_TERMS"));
                    checkTermsUpdate(model);
                }
            } else if (requestCode == 25801) {
                forwardResultToFragment(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Any exception raised while routing is printed, and the remaining branches for that
            // result are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The first press lets a showing HomeFragment handle back and opens a two-second window. A
        // second press inside that window runs the default back behaviour. Example: presses at 0 s
        // and 1.5 s end in the default handling, while presses at 0 s and 2.5 s are both treated
        // as first presses. The exit toast appears only on the home screen, but the window opens
        // on every screen.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        canGoBackInHome();
        backPressedOnce = true;
        if (getCurrentFragment() instanceof HomeFragment) {
            Toast.makeText(MainMenuActivity.this, R.string.exit_on_back, Toast.LENGTH_SHORT).show();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon:
                drawer.openDrawer();
                break;

            case R.id.iv_right_icon:
                // A HomeFragment is cast to Refreshable, so it must implement that interface. Any
                // other fragment opens the notification list instead.
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((Refreshable) getCurrentFragment()).onRightIconClick();
                } else {
                    startActivity(new Intent(this, NotificationListActivity.class).putExtra("title", getString(R.string.title_notification)));
                }
                break;

            // There is no break, so after hiding the overlay layer this case falls through and
            // closes an open drawer, the same as a tap on the container or toolbar.
            case R.id.view_layer:
                binding.viewLayer.setVisibility(View.GONE);
            case R.id.container:
            case R.id.toolbar:
            // A layout resource id is used as a case label here, which is what the ResourceType
            // suppression on onCreate allows.
            case R.layout.activity_main_menu:
                if (drawer.isDrawerOpen()) {
                    drawer.closeDrawer();
                }
                break;

            case R.id.iv_change_language:
                Intent i = new Intent(this, ChangeLanguageActivity.class);
                i.putExtra("screen_name", "Change Language");
                startActivity(i);
                break;

            default:
                // The root layout is matched by reference because its id is not one of the case
                // labels.
                if (v == binding.rootLayout && drawer.isDrawerOpen()) {
                    drawer.closeDrawer();
                }
                break;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. callbackManager exists before any result. The binding exists before
        // the drawer and toolbar are touched. Icons and titles load before setupMenuList builds
        // rows from them. handleIncomingIntent stores the notification fields before the initial
        // menu selection.
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
        LocalBroadcastManager.getInstance(this).registerReceiver(taskReceiver, new IntentFilter("task_pop_up"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_menu);

        // Built before menu setup because loadProfileHeader reads the header from the drawer's
        // layout.
        drawer = new DrawerBuilder(this).setDrawerEnabled(false).setToggleEnabled(true).setSavedState(savedInstanceState).setLayoutRes(R.layout.layout_drawer_main_menu).setItemSelectedListener(this).build();

        menuIcons = loadMenuIcons();
        menuTitles = loadMenuTitles();

        fetchProfile();
        handleIncomingIntent();
        setupMenuList();
        registerClickListeners();
        setListener();

        // The leaderboard_login flag is reset to "0" every time the activity is created.
        PrefsManager.getInstance().putString(this, "leaderboard_login", "0");

        FirebaseCrashlytics.getInstance().setUserId(PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID));
        FirebaseCrashlytics.getInstance().setCustomKey(PrefsManager.KEY_USER_ID, PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID));

        // Without a network, neither social login is prepared and only a toast is shown. Network
        // availability is checked once, here.
        if (AppUtils.isNetworkAvailable(MainMenuActivity.this)) {
            initFacebookLogin();
            initTwitterLogin();

        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }

        boolean is_fromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        String notificationEventName = getIntent().getStringExtra("is_from_notification_event");
        // The analytics event name comes from the intent itself. It is logged only when both the
        // flag and the name are present.
        if (is_fromNotification && notificationEventName != null) {
            FirebaseAnalytics.getInstance(this).logEvent(notificationEventName, null);
        }
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // Formatted with the device's default locale and time zone. The value stays fixed for the
        // life of this instance.
        currentDate = simpleDateFormat.format(new Date());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. popupReceiver is paired separately in onStart
        // and onStop.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 3, 4 and 5 go to both static pickers of HomeFragment, and only while a
        // HomeFragment is showing and added.
        if (requestCode == 3 || requestCode == 4 || requestCode == 5) {
            if (getCurrentFragment() instanceof HomeFragment) {
                if (getCurrentFragment().isAdded()) {
                    HomeFragment.imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    HomeFragment.videoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        } else if (requestCode == 33312) {
            // If storage writing is still denied and the system will no longer show a rationale, a
            // non-cancelable dialog sends the user to this app's settings page. If the permission
            // is granted, or a rationale can still be shown, nothing happens.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //go to settings and ask for permissions
                        AppUtils.showOkDialog(MainMenuActivity.this, getString(R.string.permissions), getString(R.string.required_permissions), false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

        } else if (requestCode == 14001) {
            // Setting the last-update time to -1 before refetching the profile happens whatever
            // the user granted or denied.
            PrefsManager.getInstance().putLong(this, PrefsManager.KEY_LAST_UPDATE, -1);
            fetchProfile();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each registration here is undone in onStop, so start and stop cycles never leave a
        // second copy of the receiver registered.
        LocalBroadcastManager.getInstance(this).registerReceiver(popupReceiver, new IntentFilter("popup"));
        updateNotificationIcon();

    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(popupReceiver);
        super.onStop();
    }

    /**
     * A thin wrapper that flags the change as coming from the menu. Only the adapter's highlight
     * changes, not the fragment.
     */
    public void selectMenu(int item) {
        updateMenuSelection(item, true);
    }

    public void updateMenuSelection(int item, boolean fromMenu) {
        // Skipped while the activity is finishing. After the adapter updates its selection, the
        // whole list is redrawn.
        if (!isFinishing()) {
            RecyclerView menuList = findViewById(R.id.list);
            MenuAdapter adapter = (MenuAdapter) menuList.getAdapter();
            adapter.updateSelection(item, fromMenu);
            menuList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Public setter for the value isMenuChanged compares against. It decides whether a later
     * selection rebuilds the screen.
     */
    public void setSelectedMenu(int selectedMenu) {
        this.selectedMenu = selectedMenu;
    }

    public void selectMenuByFlag(int flag) {
        // A flag of 0 highlights item 0 and any other flag highlights item 2. Both pass false for
        // the from-menu flag, and neither replaces the fragment.
        if (flag == 0) {
            updateMenuSelection(0, false);
        } else {
            updateMenuSelection(2, false);
        }
    }

    public void setLeftIcon(int iconId) {
        // The bell is refreshed after a left-icon change too, in case the right icon is a bell.
        binding.toolbar.setActionBarLeftIcon(iconId);
        updateNotificationIcon();
    }

    public void setRightIcon(int iconId) {
        // Setting either bell is immediately corrected to the dotted or plain drawable according
        // to the stored have_notification flag.
        binding.toolbar.setActionBarRightIcon(iconId);
        updateNotificationIcon();
    }

    public void setTitle(String title) {
        binding.toolbar.setActionBarTitle(title);
    }

    public void setOverlayVisible(boolean visible) {
        // Controls the overlay view, which is separate from the viewLayer that showOverlay and
        // hideOverlay toggle.
        binding.overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(int code, String rawJson, int requestCode) {
        // Dispatches on the requestCode given to RequestManager. 706 parses a rewards reply with
        // Jackson and, on CODE 200, shows the reward dialog for the returned day. 501 parses the
        // profile with Gson.
        if (requestCode == 706) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                RewardsResponse rewardsResponse = mapper.readValue(rawJson, RewardsResponse.class);
                if (rewardsResponse.getcODE() == 200) {
                    int day = rewardsResponse.getResult().getRewardDay();
                    RewardDialog dialog = new RewardDialog(this, this, day);
                    dialog.show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 501) {
            try {
                Gson gson = new Gson();
                ProfileModelGetRequest profileModelGetRequest = gson.fromJson(rawJson, ProfileModelGetRequest.class);
                if (profileModelGetRequest.getCODE() == 200) {
                    com.pk.connect.models.profile.RESULT result = profileModelGetRequest.getRESULT();

                    if (result.getAcName() == null || result.getAcName().isEmpty() || ((result.getBlockName() == null || result.getBlockName().isEmpty()) && (result.getBlockOther() == null || result.getBlockOther().isEmpty())) || ((result.getWardPanchayatName() == null || result.getWardPanchayatName().isEmpty()) && (result.getWardPanchayatOther() == null || result.getWardPanchayatOther().isEmpty()))) {
                        //in complete
                    } else {
                        //complete
                    }
                    // Each field is stored through toString, so a null field throws. The catch
                    // below prints it and calls onFailure, and the fields already written stay
                    // written.
                    PrefsManager.getInstance().putString(this, "state_id", result.getState().toString());
                    PrefsManager.getInstance().putString(this, "district_id", result.getDistrict().toString());
                    PrefsManager.getInstance().putString(this, "assembly_constituency_id", result.getAc().toString());
                    // The notification flag is saved and the bell updated before the other fields,
                    // so both already apply if a later field throws.
                    PrefsManager.getInstance().putBoolean(this, "have_notification", "1".equalsIgnoreCase(result.getIsNotificationReceived()));
                    updateNotificationIcon();

                    PrefsManager.getInstance().putString(this, "user_name", result.getFullName().toString());
                    PrefsManager.getInstance().putString(this, "gender", result.getGender().toString());

                    Log.e("test", result.getGender().toString());
                    PrefsManager.getInstance().putString(this, "dob", result.getDob().toString());
                    // Age comes from currentDate and the returned date of birth. It is stored as
                    // text like the other fields.
                    PrefsManager.getInstance().putString(this, "age", AppUtils.calculateAge(currentDate.toString(), result.getDob().toString()).toString());
                    PrefsManager.getInstance().putString(this, "mobile_number", result.getPhoneNumber().toString());
                    PrefsManager.getInstance().putString(this, "whatsapp_number", result.getWhatsupNumber().toString());
                    PrefsManager.getInstance().putString(this, "state", result.getStateName().toString());
                    PrefsManager.getInstance().putString(this, "district", result.getDistrictName().toString());
                    PrefsManager.getInstance().putString(this, "assembly_constituency", result.getAcName().toString());
                    PrefsManager.getInstance().putString(this, "email", result.getEmailId().toString());
                    PrefsManager.getInstance().putString(this, "user_image", result.getUserImage().toString());
                    PrefsManager.getInstance().putString(this, "verified_profile", result.getIsProfileVerified().toString());
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_BONUS_RECEIVED, result.getIsBonusReceived().toString());
                    PrefsManager.getInstance().putString(this, PrefsManager.KEY_REFERRAL_CODE, result.getReferalCode().toString());
                    PrefsManager.getInstance().putString(this, "points_earned", result.getPointsEarned().toString());

                    // login_type is "1" when both the state and district names are non-empty and
                    // "2" otherwise.
                    if (!result.getStateName().toString().equals("") && !result.getDistrictName().toString().equals("")) {
                        PrefsManager.getInstance().putString(this, "login_type", "1");

                    } else {
                        PrefsManager.getInstance().putString(this, "login_type", "2");

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure();
            }
        }
    }

    @Override
    public void onError(String message, int responseCode, String header) {

    }

    @Override
    public void onFailure() {

    }

    public void onRequestStarted() {

    }

    /**
     * Fragments that start a social login implement this. result is 1 for the Facebook callback
     * and 2 for the Twitter callback, as passed from the login handlers above.
     */
    public interface SocialLoginCallback {
        void onSocialLoginResult(int result, String id, String name);
    }

    /**
     * A showing HomeFragment gets right-icon taps through this instead of the notification list
     * opening.
     */
    public interface Refreshable {
        void onRightIconClick();
    }
}

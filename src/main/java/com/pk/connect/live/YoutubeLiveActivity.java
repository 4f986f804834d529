/*
 * Plays a live YouTube stream in full screen, with a chat overlay, automatic floating hearts, a
 * front-camera preview and picture-in-picture. onCreate requests the session data, and onSuccess
 * stores the video id and frame image. getLiveSessionId then either closes the screen or starts
 * playback, and the player's onReady starts the camera. Each count response shows the viewer count
 * and schedules the next request 20 s later; onStop pauses this and onStart resumes it. Typed
 * comments are queued and batched by a 10 s repeating runnable, and local broadcasts can close the
 * screen or end the session. The shared videoId field gates most steps: while it is null or empty,
 * playback, hearts, picture-in-picture and new intents are skipped or handled as if no session
 * exists.
 */
package com.pk.connect.live;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import okhttp3.ResponseBody;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callbacks.ApiCallback;

import retrofit2.Call;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.gson.Gson;
import com.jaltebex.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pk.connect.R;
import com.pk.connect.activities.BaseActivity;
import com.pk.connect.activities.new_login.WebViewActivity;
import com.pk.connect.models.new_login.YTLiveHomeResponseModel;
import com.pk.connect.models.new_login.YoutubeLiveModel;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;
import com.vanniktech.emoji.EmojiPopup;

import app.common.DynamicLinkHelper;
import app.common.PrefsManager;

import app.binding.VideoPlayerBinding;

import images.ViewImageTarget;

import api.ApiClient2;
import api.RequestManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own ApiCallback: every RequestManager call here passes this activity, and onSuccess
 * tells the replies apart by request code.
 */
public class YoutubeLiveActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, SurfaceHolder.Callback, ApiCallback {

    /**
     * GDB_LIVE and USER_LIVE_SESSION form the Firestore path live/{sessionId}/user that addUser
     * writes to.
     */
    public static final String LIKES_LIVE_SESSION =  "likes";
    public static final String USER_LIVE_SESSION =  "user";
    public static final String CAMPAIGN =  "campaign";
    public static final String CAMPAIGN_RESPONSE =  "campaign_response";
    public static final String GDB_LIVE =  "live";
    public static final String GDB_LIVE_SESSION_ID = "live_session";
    public static final String LIVE_COUNT_FIELD = "live_count";
    public static final String LIVE_SESSION_DATA_DOCUMENT = "data";
    public static final String COMMENTS =  "comments";
    public static final String GDB_LIVE_COUNT_COLLECTION = "live_count";
    public static final String COUNTER_DOCUMENT = "counter";
    public static final String SESSION_ID = "session_id";
    private static final String ADD_LISTENER_TIME = "time";
    private static final String ADMIN_CODE = "code";
    private static final String ADMIN_COMMENT = "admin_comment";
    private static final String ADMIN_LOGO = "logo";
    private static final String ADMIN_POST_COMMENT = "comment";
    private static final String ADMIN_NAME = "name";
    private static final String LIVE_VIDEO_ID = "video_id";
    private static final String LIVE_COMMENT_DURATION = "comment_duration";
    private static final String LIVE_SESSION_START = "entry";
    private static final String LIVE_SESSION_EXIT = "exit";
    private static final String LIVE_USER_DURATION = "live_user_duration";
    private static final String ADMIN_DISPLAY = "display";
    /**
     * Passed with each enqueue and compared in onSuccess: 702 marks the session-data reply and 703
     * marks the viewer-count reply.
     */
    private static final int REQUEST_CODE_YT_HOME = 702;
    private static final int REQUEST_CODE_LIVE_COUNT = 703;
    /**
     * The delay before pushRunnable runs after a finger lifts from the chat list.
     */
    private static final long MESSAGE_PUSH = TimeUnit.SECONDS.toMillis(1);
    /**
     * Integer arithmetic gives 1000 * 2 / 3 = 666 ms between automatic hearts, about one and a
     * half hearts a second.
     */
    private static final long LIKE_DURATION = TimeUnit.SECONDS.toMillis(1) * 2 / 3;
    private VideoPlayerBinding binding;
    private String userId;
    private String userImage;
    private String name;
    private String sessionId = "";
    /**
     * Period of sendRunnable, first posted in answerCall. Comments typed within one 10 000 ms
     * window go out together as one batch.
     */
    private long sendCommentDuration = TimeUnit.SECONDS.toMillis(10);
    private long receiveCommentDuration = TimeUnit.SECONDS.toMillis(10);
    private int messagesToFetch = 60;
    private long countFetchDuration = TimeUnit.SECONDS.toMillis(20000);
    /**
     * The Firestore handle used by addUser.
     */
    private FirebaseFirestore database = FirebaseFirestore.getInstance();
    /**
     * Stays null until the player's onReady runs. This is why handleOnStart and
     * enteredPictureInPicture check it before touching the player.
     */
    private YouTubePlayer player;
    /**
     * Starts empty and is set from the session-data reply. A null or empty value means no live
     * session: getLiveSessionId closes the screen, and handleOnStart, onUserLeaveHint and
     * onNewIntent use it as a guard.
     */
    private String videoId = "";
    /**
     * Built by parseDocument and read by campaignClick. While it is null, a campaign tap throws
     * inside campaignClick, the catch there swallows the error, and nothing happens.
     */
    private Campaign campaign;
    private LiveCommentAdapter adapter;
    private String userTypePayload;
    private String userType;
    private String isLive;
    /**
     * Both registrations are removed in handleOnDestroy when they are not null.
     */
    private ListenerRegistration commentListener;
    private ListenerRegistration campaignListener;
    /**
     * True from a successful onOpened until closeCamera, a disconnect or a camera error.
     */
    private boolean cameraOpened = false;
    /**
     * Set when the camera finishes opening after the activity has left the resumed state. onResume
     * clears it and opens the camera again.
     */
    private boolean reopenCameraOnResume;
    private List<CommentModel> receivedMessages;
    /**
     * Raw texts added by the send button. addComment drains the list on each send tick.
     */
    private List<String> commentsToSend = new ArrayList<>();
    /**
     * A null value counts as false when enteredPictureInPicture decides whether to show the
     * header.
     */
    private Boolean displayAdminComment;
    private Handler sendHandler = new Handler();
    /**
     * Re-posts itself after each run, giving a repeating timer every sendCommentDuration. It keeps
     * running through onStop and is removed only in handleOnDestroy.
     */
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            addComment();
            sendHandler.postDelayed(sendRunnable, sendCommentDuration);
        }
    };

    private Handler receiveHandler = new Handler();
    private Runnable receiveRunnable = this::addListener;
    private Handler pushHandler = new Handler();
    private Runnable pushRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    private boolean is_first_time = true;
    /**
     * Built by initHeartsViewModel from answerCall. The heart runnable and the heart button both
     * need it.
     */
    private HeartsView.Model heartModel;
    private String frame = "";
    private Handler heartHandler = new Handler();
    /**
     * Adds one heart at scale 1.5 and schedules the next one LIKE_DURATION later. handleOnStart
     * starts the chain and handleOnStop removes the pending post.
     */
    private Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                binding.heartsView.addHeart(heartModel, 1.5f);
                heartHandler.postDelayed(heartRunnable, LIKE_DURATION);
            } catch (Exception e) {
                // When addHeart throws, imageMore is hidden and nothing is re-posted, so the chain
                // stops until handleOnStart posts it again.
                binding.imageMore.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Taken from surfaceVideo in initializeCamera. It stays null until the player is ready, which
     * is why onResume checks it.
     */
    private SurfaceHolder surfaceHolder;
    private CameraManager cameraManager;
    private CameraDevice cameraDevice;
    private CameraCaptureSession cameraCaptureSession;
    /**
     * initializeCamera sets this to the first id in the list. openCamera replaces it with a
     * front-facing id when one exists.
     */
    private String cameraId;
    /**
     * The intent last passed to handleIntent. The accept and reject buttons forward its
     * notification id to the service.
     */
    private Intent intent;

    /**
     * Matched in onRequestPermissionsResult to find the reply to the camera request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    /**
     * True from onStop until the next onStart. While it is true, a count reply does not schedule
     * another poll, and a picture-in-picture change tears the screen down.
     */
    private boolean isOnStopCalled;
    /**
     * Holds the pending delayed getUserCount call.
     */
    private Handler liveCountHandler = new Handler();
    /**
     * The latest viewer count string from the count reply, shown in textLabelThree.
     */
    private String total_count;
    /**
     * A latch set by addLikes. Once it is true, heart taps skip addLikes; only an exception inside
     * addLikes resets it.
     */
    private boolean isLikeApiCalled = false;
    /**
     * Set by endSessionReceiver when the broadcast arrives while the activity is not resumed.
     * onResume then calls endLiveSession.
     */
    private boolean shouldEndLiveSession = false;

    /**
     * Called from onOpened and needs cameraDevice and surfaceHolder set. It builds a preview
     * request aimed at the SurfaceView's surface and opens a session with that single output. When
     * the session is configured, it starts a repeating request so frames keep flowing. The null
     * handler makes camera2 deliver the callbacks on the calling thread's looper.
     */
    private void createCameraPreview() {
        try {
            Surface surface = surfaceHolder.getSurface();
            final CaptureRequest.Builder captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);

            cameraDevice.createCaptureSession(Collections.singletonList(surface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                            // closeCamera may have cleared the device between creating the session
                            // and its configuration. In that case the new session is not kept and
                            // no preview starts.
                            if (cameraDevice == null) return;
                            // Stored so that closeCamera can close it before the device.
                            YoutubeLiveActivity.this.cameraCaptureSession = cameraCaptureSession;
                            try {
                                // Start the camera preview
                                YoutubeLiveActivity.this.cameraCaptureSession.setRepeatingRequest(
                                        captureRequestBuilder.build(), null, null);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                            Toast.makeText(YoutubeLiveActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the layout first, because the async session request, the listeners and handleIntent
     * all touch the binding. The session reply arrives after onCreate returns and drives playback
     * through onSuccess.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_live);

        // Both user-type values are only logged here.
        userType = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_TYPE);
        userTypePayload = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USERTYPE_PAYLOAD);
        Log.d("usertypeLOG", "  usertype  in Youtube " + userType);
        Log.d("usertypeLOG", " usertype payload in Youtube " + userTypePayload);

        /*Api call*/
        getLiveSessionData();

        // ACTION_DOWN and ACTION_MOVE cancel a pending pushRunnable, and ACTION_UP schedules it
        // MESSAGE_PUSH later. Every path returns false, so the list still receives the touch and
        // scrolls normally.
        binding.recyclerFeed.setOnTouchListener(new View.OnTouchListener() {
            private GestureDetector gestureDetector = new GestureDetector(YoutubeLiveActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent event) {
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        pushHandler.removeCallbacks(pushRunnable);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        pushHandler.removeCallbacks(pushRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        pushHandler.postDelayed(pushRunnable, MESSAGE_PUSH);
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });

        // Focuses the message box and asks for the keyboard. ADJUST_RESIZE shrinks the layout
        // above the keyboard instead of panning it.
        showSoftKeyboard(binding.messageInput);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Keeps the display on while watching. The other two flags let the activity appear over
        // the lock screen and wake the display when it starts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Let the player view observe the activity lifecycle
        getLifecycle().addObserver(binding.youtubePlayer);
        setListener();
        // SCREEN_ORIENTATION_SENSOR is set first, but changeScreenOrientation reads the current
        // orientation and requests the other one at once, which replaces the sensor setting.
        binding.imageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                changeScreenOrientation();
            }
        });
        // The emoji popup is anchored to the third_position root and types into messageInput.
        // imageThumb toggles it open and closed.
        EmojiPopup popUp = EmojiPopup.Builder.fromRootView(findViewById(R.id.third_position)).build(binding.messageInput);
        binding.imageThumb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popUp.toggle();
            }
        });

        // Runs after the layout is bound, because handleIntent switches views and may call
        // answerCall.
        handleIntent(getIntent());
        // Both receivers are unregistered in handleOnDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REJECT");
        LocalBroadcastManager.getInstance(this).registerReceiver(rejectReceiver, filter);

        IntentFilter endSessionFilter = new IntentFilter();
        endSessionFilter.addAction("end_session");
        LocalBroadcastManager.getInstance(this).registerReceiver(endSessionReceiver, endSessionFilter);

        // Read by generateLinkShare when it builds the share link.
        referralCode =  PrefsManager.getInstance().getString(this, PrefsManager.KEY_REFERRAL_CODE);

        boolean isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        String fbEvent = getIntent().getStringExtra("is_from_notification_event");
        String payload = getIntent().getStringExtra("is_from_payload");

        // Logs the notification's analytics event once, under the event name passed in the extras,
        // and only when both extras are present.
        if(isFromNotification && fbEvent != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent(fbEvent, null);

        }

    }

    /**
     * Both branches parse the raw JSON with Gson and act only when the status equals 200. The null
     * check comes first so an absent status is not unboxed. getData() is dereferenced without a
     * check.
     */
    @Override
    public void onSuccess(int statusCode, String rawData, int requestCode) {

        if (requestCode == REQUEST_CODE_LIVE_COUNT) {
            final YoutubeLiveModel livecountModel = new Gson().fromJson(rawData, YoutubeLiveModel.class);
            if (livecountModel.getStatus() != null && livecountModel.getStatus() == 200) {
                total_count = livecountModel.getData().getTotal_live_users();
                // The text update is posted to the UI thread. String.valueOf turns a null count
                // into the text "null".
                runOnUiThread(() -> binding.textLabelThree.setText(String.valueOf(total_count)));
                // This is a 20 000 ms (20 s) poll interval. handleOnStop clears these pending
                // posts, and onStart polls again after a stop.
                liveCountHandler.removeCallbacksAndMessages(null);
                // Skipped while stopped, so no poll runs in the background. onStart calls
                // getUserCount again when a video is set.
                if (!isOnStopCalled) liveCountHandler.postDelayed(() -> getUserCount(), 20000L);

            } else {
                // No poll is scheduled on this path, so the count stops updating until
                // getUserCount is called again.
                AppUtils.showShortToast(this, livecountModel.getMessage());
            }
        }
        if (requestCode == REQUEST_CODE_YT_HOME) {
            final YTLiveHomeResponseModel homeResponse = new Gson().fromJson(rawData, YTLiveHomeResponseModel.class);
            if (homeResponse.getStatus() != null && homeResponse.getStatus() == 200) {

                // videoId must be set before getLiveSessionId runs, because that method closes the
                // screen when the id is empty. getUserCount then starts the count polling chain.
                videoId = homeResponse.getData().getYoutubeVideoId();
                isLive = homeResponse.getData().isLive();
                frame = homeResponse.getData().getFrame();
                getLiveSessionId();
                getUserCount();
            } else {
                AppUtils.showShortToast(this, homeResponse.getMessage());
            }
        }

    }

    private void addAdminCommentListener() {

        if (videoId == null || videoId.trim().isEmpty()) return;
    }

    private void addCampaignListener() {
        if (videoId == null || videoId.trim().isEmpty()) return;
    }

    /**
     * Returns at once when no video is set. Otherwise it fills a record with the user id and the
     * current epoch millis; asking the calendar for UTC does not change the millis value.
     */
    private void addCampaignResponse() {
        try {
            if (videoId == null || videoId.trim().isEmpty()) {
                return;
            }

            final CampaignResponseModel campaignLog = new CampaignResponseModel();
            campaignLog.userId = userId;
            campaignLog.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on every send tick. It turns the queued texts into one comment carrying the user's
     * name, picture, id, the code from mAdminCommentCode and the current epoch millis.
     */
    private void addComment() {
        try {

            // The queue is copied and cleared before the work starts, so texts added during this
            // pass wait for the next tick. An empty queue returns before anything is built.
            final List<String> tempComments = new ArrayList<>(commentsToSend);
            commentsToSend.clear();
            if (tempComments.isEmpty()) return;

            final CommentModel comment = new CommentModel();
            comment.name = name;
            comment.profilePic = userImage;
            comment.userId = userId;
            comment.code = mAdminCommentCode;
            comment.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            StringBuilder builder = new StringBuilder();
            boolean isFirst = false;
            // The flag is false only on the first pass, so only later texts are prefixed with a
            // newline. For example, ["hi", "ok"] becomes "hi\nok".
            for (String string : tempComments) {
                if (isFirst) builder.append("\n");
                isFirst = true;
                builder.append(string);
            }
            comment.message = builder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts one viewer-count request, which continues the polling chain through onSuccess.
     */
    private void addCounterListener() {


        getUserCount();
    }

    /**
     * isLikeApiCalled is set before the model is built, so at most one like record is made per
     * screen unless an exception resets the latch.
     */
    private void addLikes() {
        try {
            if (isLikeApiCalled) return;
            isLikeApiCalled = true;
            final LikesLiveModel likeModel = new LikesLiveModel();
            likeModel.userId = userId;
            likeModel.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            isLikeApiCalled = true;

        } catch (Exception e) {
            isLikeApiCalled = false;
            e.printStackTrace();
        }
    }

    /**
     * add() stores the record under a generated id in live/{sessionId}/user. A failed write only
     * prints the stack trace, and a synchronous exception is caught and printed too.
     */
    private void addUser(String actionTypeLive) {
        try {
            final UserLiveModel userModel = new UserLiveModel();
            userModel.userId = userId;
            userModel.actionTypeLive = actionTypeLive;
            userModel.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            database.collection(GDB_LIVE).document(sessionId).collection(USER_LIVE_SESSION).add(userModel)
                    .addOnSuccessListener(reference -> {
                    })
                    .addOnFailureListener(Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListener() {

    }

    /**
     * Runs either directly from handleIntent or from the accept button. It tells the service to
     * accept, builds the heart model, loads the user's identity from preferences, attaches the
     * chat adapter and starts the send timer. The adapter must exist before the send button is
     * used, because onClick adds comments to it.
     */
    private void answerCall(Intent intent) {
        acceptIncomingService(intent);
        initHeartsViewModel();

        userId = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID);
        userImage = PrefsManager.getInstance().getString(this, "user_image");
        name = PrefsManager.getInstance().getString(this, "user_name");


        adapter = new LiveCommentAdapter(this);
        binding.recyclerFeed.setAdapter(adapter);

        sendHandler.postDelayed(sendRunnable, sendCommentDuration);
    }

    /**
     * In landscape it releases the orientation lock and restores heights and rows. In portrait it
     * forces landscape, stretches the overlay to full height, hides three rows and sets the
     * fullscreen UI flag.
     */
    private void changeScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            binding.frameOverlay.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.youtubePlayer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.linearRowFour.setVisibility(View.VISIBLE);
            binding.relativeSix.setVisibility(View.VISIBLE);
            binding.linearRowOne.setVisibility(View.VISIBLE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.frameOverlay.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.linearRowFour.setVisibility(View.GONE);
            binding.relativeSix.setVisibility(View.GONE);
            binding.linearRowOne.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void initHeartsViewModel() {
        Bitmap bitmap = AppUtils.drawableToBitmap(this, R.drawable.ic_jansuraj_thumb_icon);
        heartModel = new HeartsView.Model(0, bitmap);
    }

    /**
     * A missing NOTIFICATION_ID extra is sent on as 0.
     */
    private void acceptIncomingService(Intent intent) {
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent serviceIntent = new Intent(this, IncomingLiveService.class);
        serviceIntent.setAction("ACTION_ACCEPT");
        serviceIntent.putExtra("NOTIFICATION_ID", notificationId);
        startService(serviceIntent);
    }

    /**
     * The browser field picks the action. "external" or "internal" builds a language-tagged URL
     * and opens it in a browser or in WebViewActivity. "application" launches another app. Any
     * other value, including null, shows a toast. Every exception is swallowed by the outer catch,
     * so a bad campaign makes the tap do nothing.
     */
    private void campaignClick() {
        try {
            String firebaseEvent = campaign.getFirebaseEvent();
            if (firebaseEvent != null) {
                FirebaseAnalytics.getInstance(this).logEvent(firebaseEvent, null);
            }
            if ("external".equalsIgnoreCase(campaign.getBrowser()) || "internal".equalsIgnoreCase(campaign.getBrowser())) {
                String url = campaign.getUrl();
                if (url != null) {
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    // With language "hi": under query_param with key "lang", path "/offer" becomes
                    // "/offer?lang=hi"; under any other type, including null, it becomes
                    // "/offer/hi". A null key under query_param adds nothing.
                    if ("query_param".equalsIgnoreCase(campaign.getLangParamType())) {
                        String langKey = campaign.getLangKey();
                        if (langKey != null) {
                            builder.appendQueryParameter(langKey, PrefsManager.getLanguage(this));
                        }
                    } else {
                        builder.appendEncodedPath(PrefsManager.getLanguage(this));
                    }
                    if ("internal".equalsIgnoreCase(campaign.getBrowser())) {
                        final Intent intent = new Intent(this, WebViewActivity.class);
                        // The language code "ta" picks the Tamil title variant; every other
                        // language uses the default title.
                        if ("ta".equalsIgnoreCase(PrefsManager.getLanguage(this))) {
                            intent.putExtra("TITLE_EXTRA", campaign.getTitleTn());
                        } else {
                            intent.putExtra("TITLE_EXTRA", campaign.getTitle());
                        }
                        intent.putExtra("URL_EXTRA", builder.toString());
                        startActivity(intent);
                    } else AppUtils.openUrl(this, builder.toString());
                }
            } else if ("application".equalsIgnoreCase(campaign.getBrowser())) {
                String url = campaign.getUrl();
                if (url != null) {
                    // startActivity throws when no installed app handles the launch intent. The
                    // catch shows a toast and opens the store page for the same URL.
                    try {
                        Intent intent = AppUtils.getLaunchIntent(url);
                        startActivity(intent);
                    } catch (Exception e) {
                        AppUtils.showShortToast(this, getString(R.string.app_not_installed));
                        AppUtils.openPlayStore(this, url);
                    }
                }
            } else {
                String message;
                if ("ta".equalsIgnoreCase(PrefsManager.getLanguage(this))) {
                    message = campaign.getMessageTn();
                } else {
                    message = campaign.getMessage();
                }
                // A null or blank campaign message falls back to the generic thank-you string.
                if (message == null || message.trim().isEmpty()) {
                    message = getString(R.string.thanks_for_your_contribution);
                }
                AppUtils.showShortToast(this, message);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Closes the session before the device and clears both fields, so repeated calls from onPause,
     * surfaceDestroyed and the camera toggle do nothing further.
     */
    private void closeCamera() {
        if (cameraCaptureSession != null) {
            cameraCaptureSession.close();
            cameraCaptureSession = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        cameraOpened = false;
    }

    /**
     * Shows the toast, leaves the screen through onBackPressed and then sends the in-process
     * live_session_end broadcast.
     */
    private void endLiveSession() {
        AppUtils.showShortToast(this, getString(R.string.live_session_ended_message));
        onBackPressed();
        sendSessionEndNotification();
    }

    /**
     * Hides the chat, header and action rows in picture-in-picture and restores them afterwards.
     * The chat row stays hidden outside picture-in-picture while iconMute is selected, so the
     * user's choice to hide chat survives. The player leaves full screen in picture-in-picture and
     * goes back to full screen afterwards, with TOP gravity in both cases.
     */
    private void enteredPictureInPicture(boolean pipModeOn) {
        binding.relativeTwo.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        binding.imageFollow.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        binding.linearRowTwo.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        binding.relativeSix.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        if ((displayAdminComment != null && displayAdminComment) && !pipModeOn)
            binding.headerLayout.setVisibility(View.VISIBLE);
        else binding.headerLayout.setVisibility(View.GONE);
        binding.heartsView.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        binding.linearRowOne.setVisibility(pipModeOn || binding.iconMute.isSelected() ? View.GONE : View.VISIBLE);
        binding.linearRowThree.setVisibility(pipModeOn ? View.GONE : View.VISIBLE);
        if (player != null) {
            if (pipModeOn) {
                // The served player (11.x) shows the embed's own controls; it has no UI controller
                // to hide, so only the full-screen state changes here.
                binding.youtubePlayer.exitFullScreen();
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.youtubePlayer.getLayoutParams();
                params.gravity = Gravity.TOP;
                binding.youtubePlayer.setLayoutParams(params);
            } else {
                binding.youtubePlayer.enterFullScreen();
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.youtubePlayer.getLayoutParams();
                params.gravity = Gravity.TOP;
                binding.youtubePlayer.setLayoutParams(params);
            }
        }
    }

    /**
     * The progress dialog stays up until the dynamic-link callback delivers a URI. That callback
     * then builds the share text.
     */
    private void generateLinkShare(final String videoId) {
        AppUtils.showProgress(this, "#FFFFFF");
        DynamicLinkHelper.createLiveLink(videoId, referralCode, uri -> {
            AppUtils.dismissProgress();
            shareIntent(videoId, getString(R.string.mks_is_live) + "\n\n" +
                    getString(R.string.please_open_this_link) + "\n\n" + uri.toString() +
                    "\n\nShared Via " + getString(R.string.app_name));
        });
    }

    /**
     * When offline, no request is made and no message is shown, so the screen stays without a
     * video.
     */
    private void getLiveSessionData() {
        if (AppUtils.isNetworkConnected(this)) {
            final Call<ResponseBody> liveSessionCall = ApiClient2.create(this, ApiInterface.class).getLiveSessionData();
            RequestManager.getInstance().enqueue(this, liveSessionCall, this, REQUEST_CODE_YT_HOME);
        }
    }

    /**
     * The progress dialog is dismissed straight away. An empty video id broadcasts the session
     * end, shows the cover, shows a toast and finishes after 1200 ms, which leaves the cover and
     * toast visible first. A present id loads the frame image, then starts playback and the
     * hearts.
     */
    private void getLiveSessionId() {

        AppUtils.showProgress(this, "#FFFFFF");

        try {

            AppUtils.dismissProgress();
            if (videoId == null || videoId.isEmpty()) {

                sendSessionEndNotification();
                binding.imageCover.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        finish();
                    }
                }, 1200);

                AppUtils.showShortToast(YoutubeLiveActivity.this, getString(R.string.no_session_found));

            } else {
                // A null or empty frame skips loading, so the overlay keeps its current content. A
                // failed load shows the default frame drawable.
                if (!(frame == null || frame.equals(""))) {
                    Picasso.get().load(frame).error(R.drawable.ic_yt_frame).placeholder(R.drawable.ic_yt_frame).into(new ViewImageTarget(binding.frameOverlay));
                }
                playVideo();
                handleOnStart();
            }
        } catch (Exception e) {
            AppUtils.dismissProgress();

            binding.imageCover.setVisibility(View.VISIBLE);

            AppUtils.showShortToast(YoutubeLiveActivity.this, getString(R.string.no_session_found));
        }
    }

    /**
     * When offline, no request is made. Because only onSuccess schedules the next poll, the count
     * then stays frozen until onStart after a stop calls this again.
     */
    private void getUserCount() {
        if (AppUtils.isNetworkConnected(this)) {
            Call<ResponseBody> userCountCall = ApiClient2.create(this, ApiInterface.class).getUserCount();
            RequestManager.getInstance().enqueue(this, userCountCall, this, REQUEST_CODE_LIVE_COUNT);
        }
    }

    /**
     * A case-insensitive match on ACTION_INCOMING_LIVE shows the accept and reject panel and waits
     * for a choice. Any other action, including null, answers straight away.
     */
    private void handleIntent(Intent intent) {
        this.intent = intent;
        if ("ACTION_INCOMING_LIVE".equalsIgnoreCase(intent.getAction())) {
            binding.relativeOne.setVisibility(View.VISIBLE);
            binding.frameOverlay.setVisibility(View.GONE);
        } else {
            binding.relativeOne.setVisibility(View.GONE);
            binding.frameOverlay.setVisibility(View.VISIBLE);
            answerCall(intent);
        }
    }

    /**
     * Called from onDestroy, and also from onPictureInPictureModeChanged after a stop. It stops
     * the send timer, unregisters both receivers and removes the Firestore listeners. After
     * picture-in-picture it also brings the launcher task to the front.
     */
    private void handleOnDestroy() {
        Log.d("Youtube_Test", "handleOnDestroy()");
        if (videoId != null && !videoId.isEmpty()) {
        }

        try {
            sendHandler.removeCallbacks(sendRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(rejectReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(endSessionReceiver);

        if (commentListener != null) commentListener.remove();
        if (campaignListener != null) campaignListener.remove();

        if (hasEnterdPictureInPicture) {
            navToLauncherTask(this);
        }

    }

    /**
     * Without a video this does nothing. With a video it resumes a ready player and schedules the
     * hearts. It runs from both onStart and getLiveSessionId.
     */
    private void handleOnStart() {

        if (videoId == null || videoId.isEmpty()) return;

        try {

            if (player != null) {
                if (videoId != null && !videoId.isEmpty()) {
                    player.play();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        heartHandler.postDelayed(heartRunnable, LIKE_DURATION);
    }

    /**
     * Cancels the push, heart and count posts. The send timer is left running here.
     */
    private void handleOnStop() {

        try {
            pushHandler.removeCallbacks(pushRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            heartHandler.removeCallbacks(heartRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            liveCountHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the player's onReady. It registers this activity for surface callbacks and picks
     * the first camera id; an empty id list is caught as ArrayIndexOutOfBoundsException. It opens
     * the camera now only if the surface is already valid, and otherwise surfaceCreated does it.
     */
    private void initializeCamera() {
        // Initialize the SurfaceHolder
        surfaceHolder = binding.surfaceVideo.getHolder();
        surfaceHolder.addCallback(this);

        // Initialize the CameraManager
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Get the camera id
            cameraId = cameraManager.getCameraIdList()[0];
            binding.imageLike.setImageResource(R.drawable.ic_camera_open_icon);
            binding.frameVideo.setVisibility(View.VISIBLE);
            if (surfaceHolder.getSurface().isValid()) openCamera();

        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // A one-element array, because a lambda may only capture effectively final locals but the
        // toggle needs to flip the state on each tap.
        final boolean[] cameraOn = {true};
        binding.imageLike.setOnClickListener(v -> {
            if (cameraOn[0]) {
                binding.imageLike.setImageResource(R.drawable.ic_camera_off_icon);
                binding.frameVideo.setVisibility(View.GONE);
                closeCamera();
            } else {
                binding.imageLike.setImageResource(R.drawable.ic_camera_open_icon);
                binding.frameVideo.setVisibility(View.VISIBLE);
                openCamera();
            }
            cameraOn[0] = !cameraOn[0];


        });
        binding.imageShare.setOnClickListener(v -> {
            AppUtils.showShortToast(this, "ऑडियो अनुरोध  भेजा गया");
        });
    }

    private void increaseCounter() {

    }

    /**
     * Needs the CAMERA permission, otherwise it asks for it. The loop picks the first front-facing
     * lens; if there is none, the id chosen in initializeCamera is kept. The id is null only when
     * the device lists no cameras, and then a toast appears.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            try {
                String[] cameraIds = cameraManager.getCameraIdList();

                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);

                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        cameraId = id;
                        break;
                    }
                }

                if (cameraId == null) {
                    Toast.makeText(this, "Front camera not available", Toast.LENGTH_SHORT).show();
                    return;
                }

                cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice camera) {
                        // The open can finish after the activity has paused. The device is then
                        // released at once and marked for reopening in onResume.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            camera.close();
                            reopenCameraOnResume = true;
                            return;
                        }
                        cameraDevice = camera;
                        cameraOpened = true;
                        createCameraPreview();
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice camera) {
                        camera.close();
                        // The field is cleared only when it still refers to this device, so a
                        // newer device is not dropped.
                        if (cameraDevice == camera) cameraDevice = null;
                        cameraOpened = false;
                    }

                    @Override
                    public void onError(@NonNull CameraDevice camera, int error) {
                        camera.close();
                        if (cameraDevice == camera) cameraDevice = null;
                        cameraOpened = false;
                    }
                }, null);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            // We do not have the camera permission, so we need to request it
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Copies twelve string fields of a Firestore document into a new Campaign, replacing the
     * previous one. Missing fields become null.
     */
    private void parseDocument(DocumentSnapshot document) throws Exception {
        final String shortImage = document.getString("short_image");
        final String image = document.getString("image");
        final String imageTn = document.getString("image_tn");
        final String title = document.getString("title");
        final String titleTn = document.getString("title_tn");
        final String url = document.getString("url");
        final String browser = document.getString("browser");
        final String firebaseEvent = document.getString("firebase_event");
        final String langKey = document.getString("lang_key");
        final String langParamType = document.getString("lang_param_type");
        final String message = document.getString("message");
        final String messageTn = document.getString("message_tn");
        campaign = new Campaign();
        campaign.setShortImage(shortImage);
        campaign.setImage(image);
        campaign.setImageTn(imageTn);
        campaign.setTitle(title);
        campaign.setTitleTn(titleTn);
        campaign.setUrl(url);
        campaign.setBrowser(browser);
        campaign.setFirebaseEvent(firebaseEvent);
        campaign.setLangKey(langKey);
        campaign.setLangParamType(langParamType);
        campaign.setMessage(message);
        campaign.setMessageTn(messageTn);
    }

    /**
     * The camera is started only inside onReady, after the video has been loaded from second 0 and
     * set playing. So the preview never starts before the player is ready.
     */
    private void playVideo() {
        binding.youtubePlayer.setVisibility(View.VISIBLE);
        binding.youtubePlayer.enterFullScreen();
        binding.youtubePlayer.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                player = youTubePlayer;
                Log.d("usertypeLOG", " Video ID  in playerView= " + videoId.toString());
                if (player != null) {
                    player.loadVideo(videoId, 0);
                    Log.d("isLiveSessionON", "Video ID = " + videoId.toString());
                    player.play();
                    initializeCamera();
                }
            }
        });
    }

    /**
     * Sends ACTION_REJECT to IncomingLiveService in the same way acceptIncomingService sends
     * ACTION_ACCEPT, with the notification id defaulting to 0.
     */
    private void rejectIncomingService(Intent intent) {
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent serviceIntent = new Intent(this, IncomingLiveService.class);
        serviceIntent.setAction("ACTION_REJECT");
        serviceIntent.putExtra("NOTIFICATION_ID", notificationId);
        startService(serviceIntent);
    }

    /**
     * LocalBroadcastManager delivers this only to receivers inside this app's process.
     */
    private void sendSessionEndNotification() {
        Intent intent = new Intent("live_session_end");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void setListener() {
        binding.imageMore.setOnClickListener(this);
        binding.imageFlag.setOnClickListener(this);
        binding.imageFollow.setOnClickListener(this);
        binding.fabPrimary.setOnClickListener(this);
        binding.fabSecondary.setOnClickListener(this);
        binding.iconPin.setOnClickListener(this);
        binding.iconMute.setOnClickListener(this);
        binding.iconGift.setOnClickListener(this);
        binding.iconComment.setOnClickListener(this);


    }

    /**
     * nextInt(1000) returns 0 to 999, so the label shows a value from 1000 to 1999.
     */
    private void setRandomNumber() {
        try {
            Random random = new Random();
            int randomNumber = random.nextInt(1000) + 1000;
            binding.textLabelThree.setText(String.valueOf(randomNumber));
        } catch (Exception e) {
        }
    }

    /**
     * Logs the share click with the video id, then sends a plain-text ACTION_SEND without a
     * chooser. An exception from startActivity is ignored.
     */
    private void shareIntent(String videoId, String shareText) {
        Bundle bundle = new Bundle();
        bundle.putString(LIVE_VIDEO_ID, videoId);
        FirebaseAnalytics.getInstance(this).logEvent("live_session_share_click", bundle);

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setType("text/plain");
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Walks this app's tasks and moves the first one whose base intent has the LAUNCHER category
     * to the front.
     */
    public void navToLauncherTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            Set<String> categories = task.getTaskInfo().baseIntent.getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
                break;
            }
        }
    }

    /**
     * super runs first. After picture-in-picture, the launcher task is then moved to the front.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (hasEnterdPictureInPicture)
            navToLauncherTask(this);
    }

    /**
     * Opens the camera once the surface exists, for the case where it was not yet valid when
     * initializeCamera ran.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        openCamera();
    }

    /**
     * Dispatches on the view id. The heart button adds one heart and calls addLikes at most once.
     * The send button shows the comment in the list at once and queues its text for the next
     * batch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ivHeart) {
            try {
                binding.heartsView.addHeart(heartModel, 1.5f);
            } catch (Exception e) {
                binding.imageMore.setVisibility(View.INVISIBLE);
            }
            if (!isLikeApiCalled)
                addLikes();
        } else if (v.getId() == R.id.ivSend) {

            // Any non-empty text is sent, including whitespace only.
            if (binding.messageInput.getText().length() > 0) {
                CommentModel model = new CommentModel();
                model.message = binding.messageInput.getText().toString();
                model.name = PrefsManager.getInstance().getString(this, "user_name");
                model.profilePic = PrefsManager.getInstance().getString(this, "user_image");
                model.userId = PrefsManager.getInstance().getString(this, PrefsManager.KEY_USER_ID);
                model.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                commentsToSend.add(binding.messageInput.getText().toString());
                adapter.addComment(model);
                // Posting waits until the list has taken in the new item; adapter.getItemCount() -
                // 1 is that item's position.
                binding.recyclerFeed.post(() -> binding.recyclerFeed.smoothScrollToPosition(adapter.getItemCount() - 1));
                binding.messageInput.setText("");
                AppUtils.hideKeyboard(this);
            }

        } else if (v.getId() == R.id.ivClose) {
            onBackPressed();
        } else if (v.getId() == R.id.accept) {
            binding.relativeOne.setVisibility(View.GONE);
            binding.frameOverlay.setVisibility(View.VISIBLE);
            answerCall(intent);
        } else if (v.getId() == R.id.reject) {
            // The service is told to reject before the screen closes.
            rejectIncomingService(intent);
            finish();
        } else if (v.getId() == R.id.ivShare) {
            generateLinkShare(videoId);
        } else if (v.getId() == R.id.iv_campaign_small) {
            binding.iconComment.setVisibility(View.VISIBLE);
            binding.iconGift.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_campaign_large) {
            binding.iconComment.setVisibility(View.GONE);
            binding.iconGift.setVisibility(View.VISIBLE);
            campaignClick();
            addCampaignResponse();
        } else if (v.getId() == R.id.ivComment) {
            // iconMute's selected state records whether chat is hidden. enteredPictureInPicture
            // reads the same state.
            if (binding.iconMute.isSelected()) {
                binding.iconMute.setSelected(false);
                binding.linearRowOne.setVisibility(View.VISIBLE);
            } else {
                binding.iconMute.setSelected(true);
                binding.linearRowOne.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Failures of either request show the same generic toast. Neither schedules another count
     * poll.
     */
    @Override
    public void onError(String responseBody, int code, String message) {
        AppUtils.showShortToast(this, getString(R.string.error));
    }

    @Override
    public void onFailure() {
        AppUtils.showShortToast(this, getString(R.string.error));

    }

    @Override
    protected void onDestroy() {
        // Cleanup runs after super.onDestroy().
        super.onDestroy();
        handleOnDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handled only while no video is loaded. After playback starts, later
        // intents are ignored.
        if (videoId == null || videoId.isEmpty())
            handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera on every pause, including when entering picture-in-picture, which
        // pauses the activity.
        closeCamera();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The flag follows the current state and returns to false when the window leaves
        // picture-in-picture.
        hasEnterdPictureInPicture = isInPictureInPictureMode;
        enteredPictureInPicture(isInPictureInPictureMode);

        // When the change arrives after onStop, the whole task is removed and cleanup runs at
        // once.
        if (isOnStopCalled) {
            finishAndRemoveTask();
            handleOnDestroy();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, open the camera
                openCamera();
            } else {
                // A denial asks again unless the user chose not to be asked.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A camera closed because it opened while paused is opened again; after a stop the new
        // surface opens it.
        if (reopenCameraOnResume) {
            reopenCameraOnResume = false;
            if (surfaceHolder != null && surfaceHolder.getSurface().isValid()) openCamera();
        }
        // Runs an end-of-session broadcast that arrived while the screen was not resumed.
        if (shouldEndLiveSession){
            endLiveSession();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("Youtube_Test", "onStart()");
        // On the first start isOnStopCalled is false, so counting begins from the session reply
        // instead. After a real stop, polling is restarted here, and handleOnStart then resumes
        // playback and hearts.
        if (isOnStopCalled && videoId != null && !videoId.isEmpty()) getUserCount();
        isOnStopCalled = false;
        handleOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Youtube_Test", "onStop()");
        // Set before the posts are cleared, so a count reply already in flight does not schedule
        // another poll.
        isOnStopCalled = true;
        handleOnStop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Enters picture-in-picture when the user leaves, but only with a video, on API 26 or
        // later, when not already in picture-in-picture and when the device supports it. API 31
        // and later also enable auto-entry.
        if (videoId == null || videoId.trim().isEmpty()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isInPictureInPictureMode() || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
            return;
        final PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setAutoEnterEnabled(true);
        enterPictureInPictureMode(builder.build());
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view actually takes focus.
        if (view.requestFocus()) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Releases the camera because its output surface no longer exists.
        closeCamera();
    }

    /*Reject Receiver*/
    private final BroadcastReceiver rejectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private final BroadcastReceiver endSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

                // Ends the session at once while resumed; otherwise it defers the end to onResume
                // through shouldEndLiveSession.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    endLiveSession();
                }else{
                    shouldEndLiveSession = true;
                }
        }

    };
    /**
     * Read by onBackPressed and handleOnDestroy to decide whether to move the launcher task to the
     * front.
     */
    private boolean hasEnterdPictureInPicture;
    /**
     * Copied into each comment that addComment builds.
     */
    private String mAdminCommentCode = "";
    private String referralCode;

}

/*
 * Turns incoming Firebase data messages into Android notifications for logged-in users.
 * onMessageReceived passes the data map to handleMessage, which reads the payload, updates the
 * stored live-session flag, may download an image, and then picks a tap target from the "type"
 * field. That target is either a PendingIntent, or a local broadcast after which it returns
 * without notifying. showNotification then creates the channel and posts the notification, reading
 * the pendingIntent, bigPicture and notificationId fields that handleMessage set just before, so
 * the two must run in that order for each message. onNewToken stores each new push token in
 * preferences.
 */
package com.pk.connect.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.activities.new_login.AddVoteActivity;
import com.pk.connect.activities.new_login.JSSuggestionActivity;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.activities.new_login.PKAskQuestionActivity;
import com.pk.connect.activities.new_login.QuestionSubmittedResponseActivity;
import com.pk.connect.activities.new_login.SansathapakQuestionActivity;
import com.pk.connect.live.YoutubeLiveActivity;

import app.common.PrefsManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set by the type branches in handleMessage and read in showNotification. A type that matches
     * no branch, such as "6", leaves it null.
     */
    PendingIntent pendingIntent;
    /**
     * Serves as the notification id and also as the request code of every PendingIntent built for
     * the same message; only updateNotificationId writes it.
     */
    private int notificationId = 0;
    /**
     * Reset for each message and set only when that message carries an image that downloads.
     */
    private Bitmap bigPicture = null;
    /**
     * Salutation prefix chosen in showNotification from the stored language; only that method
     * writes or reads it.
     */
    String greeting;

    /**
     * Sends an intent with no extras to in-process receivers registered for the given action, such
     * as the live-session start and end events.
     */
    private void sendLocalBroadcast(String action) {
        // on below line we are creating an intent for the given action.
        Intent intent = new Intent(action);
        // on below line we are calling a broadcast and passing our intent
        LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);
    }

    /**
     * Firebase calls this when the device's registration token is issued or rotated; the new value
     * replaces any earlier one stored under KEY_FCM_TOKEN.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        //save the push token
        PrefsManager.getInstance().putString(this, PrefsManager.KEY_FCM_TOKEN, s);
        Log.d("devive", s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only the data map is read, so a message whose fields arrive only in the notification
        // block lacks "title" and the other required keys and is dropped in handleMessage.
        handleMessage(remoteMessage.getData());
    }

    /**
     * Any exception in here, such as a JSONException for a missing required key, is caught at the
     * end and only printed, so that message produces no notification.
     */
    private void handleMessage(@NonNull Map<String, String> notification) {
        try {

            boolean is_logged_in = PrefsManager.getInstance().getBoolean(this, PrefsManager.KEY_IS_LOGGED_IN);

            JSONObject dataObj = new JSONObject(notification);
            // title, message, task_id, news_id and action are required: getString throws when one
            // is absent, which ends processing before even the live-session flag is written.
            // image, type and greeting_message default to empty.
            String title = dataObj.getString("title");
            String body = dataObj.getString("message");
            String imageUrl = dataObj.optString("image", "");
            String notifType = dataObj.optString("type", "");
            // The value is discarded; the call only makes task_id mandatory.
            dataObj.getString("task_id");
            String news_id = dataObj.getString("news_id");
            String action = dataObj.getString("action");
            String GREETING_MESSAGE = dataObj.optString("greeting_message", "");

            // The flag is written before the login check, so it follows start (11, 16) and end
            // (19) events even while the user is logged out.
            if (notifType.equalsIgnoreCase("11") || notifType.equalsIgnoreCase("16")) {
                PrefsManager.getInstance().putBoolean(this, "live_session_on", true);
            } else if (notifType.equalsIgnoreCase("19")) {
                PrefsManager.getInstance().putBoolean(this, "live_session_on", false);
            }

            // Logged-out users get no notification and none of the type-specific broadcasts below.
            if (!is_logged_in) {
                return;
            }
            // Defaults for ordinary messages; the type 16 branch swaps both for the live channel,
            // which showNotification treats as high importance.
            String channelId = "my_channel_01";
            String appName = getString(R.string.app_name);
            // A fresh id per message keeps earlier notifications from being replaced and gives
            // each PendingIntent its own request code.
            updateNotificationId();
            // These are instance fields that outlive one call, so clearing them keeps values from
            // the previous message out of this one.
            pendingIntent = null;
            bigPicture = null;

            // Blocking download on the messaging thread. An IOException is only logged, and the
            // notification goes out without a picture.
            if (imageUrl.trim().length() > 0) {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    try {
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        try {
                            bigPicture = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Points at the bundled notification_tone raw resource; the system default tone is
            // used only if building this URI throws.
            Uri uri = null;
            try {
                uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_tone);
            } catch (Exception e) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Each branch below assigns pendingIntent, except that types 13, 16 and 19 may
            // broadcast and return without posting anything, and type 6 matches no branch and
            // keeps a null intent.
            if (notifType.equalsIgnoreCase("1")) {
                String ext_link = dataObj.optString("ext_link", "");
                // Without ext_link the main menu opens, tagged as a custom notification; with a
                // link, a chooser offers every app that can view that URI.
                if (ext_link.isEmpty()) {
                    Intent intent = new Intent(this, MainMenuNewActivity.class);
                    intent.putExtra("is_from_notification", true);
                    intent.putExtra("is_from_notification_event", "notification_custom");
                    intent.putExtra("notifType", "custom");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ext_link));
                    Intent chooser = Intent.createChooser(intent, "Open URL");
                    pendingIntent = PendingIntent.getActivity(this, notificationId, chooser, PendingIntent.FLAG_IMMUTABLE);
                }
             } else if (notifType.equalsIgnoreCase("21")) {
                // Types 21 to 25, 18, 20 and 16 build a back stack: the parent chain declared for
                // the main menu, then the main menu itself, then the target screen, so back from
                // the target lands on the main menu.
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, AddVoteActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.putExtra("news_id", news_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                // Because the request code differs for each message, an older notification's
                // PendingIntent is not reused, so each one keeps its own news_id.
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            } else if (notifType.equalsIgnoreCase("22")) {
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, PKAskQuestionActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            } else if (notifType.equalsIgnoreCase("23")) {
                // Type 23 targets the main menu again, with userType "jsm" as its only
                // distinguishing extra.
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, MainMenuNewActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.putExtra("userType", "jsm");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            }else if (notifType.equalsIgnoreCase("24")) {
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, SansathapakQuestionActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            }else if (notifType.equalsIgnoreCase("25")) {
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, JSSuggestionActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            }   else if (notifType.equalsIgnoreCase("18")) {

                // Type 18 also lands on the main menu, passing news_id for it to read.
                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, MainMenuNewActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.putExtra("news_id", news_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            } else if (notifType.equalsIgnoreCase("13")) {

                // When the main menu is on screen, the popup content goes to it as a local "popup"
                // broadcast and no system notification is posted; otherwise the same title,
                // message and image ride on the tap intent.
                if (IpacApplication.isMainMenuVisible()) {
                    Intent i = new Intent("popup");
                    i.putExtra("notifType", "13");
                    i.putExtra("image", imageUrl);
                    i.putExtra("message", body);
                    i.putExtra("title", title);
                    LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(i);
                    return;
                }

                Intent intent = new Intent(this, MainMenuNewActivity.class);
                intent.putExtra("is_from_notification_event", "notification_popup");
                intent.putExtra("is_from_notification", true);
                intent.putExtra("notifType", "13");
                intent.putExtra("image", imageUrl);
                intent.putExtra("message", body);
                intent.putExtra("title", title);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);

            } else if (notifType.equalsIgnoreCase("19")) {
                // Type 19 clears the flag, sends two end broadcasts under different actions and
                // shows no notification.
                PrefsManager.getInstance().putBoolean(this, "live_session_on", false);

                sendLocalBroadcast("live_session_end");
                Intent i = new Intent("end_session");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(i);
                return;

            } else if (notifType.equalsIgnoreCase("16")) {
                PrefsManager.getInstance().putBoolean(this, "live_session_on", true);
                sendLocalBroadcast("live_session_start");
                // A live start while the YouTube live screen is already active still updates the
                // flag and broadcasts, but posts nothing.
                if (IpacApplication.getInstance().isYoutubeLiveActive()) {return;}

                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, YoutubeLiveActivity.class);
                intent.putExtra("is_from_notification", true);
                // These event extras go on the main menu entry of the stack, not on the
                // YoutubeLiveActivity intent.
                intent_content.putExtra("is_from_notification_event", "notification_simple_mks_live");
                intent_content.putExtra("is_from_payload", "notification_simple_mks_live");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);

                // Asks any in-process radio playback to stop before the live notification appears.
                Intent intent_stop = new Intent("RADIO_SERVICE_ACTION_STOP");
                LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent_stop);

                // Switching to the live channel raises the channel importance to HIGH and the
                // builder priority to MAX in showNotification.
                channelId = getString(R.string.mks_live_channel);
                appName = getString(R.string.mks_live);

            } else if (notifType.equalsIgnoreCase("20")) {

                Intent intent_content = new Intent(this, MainMenuNewActivity.class);
                Intent intent = new Intent(this, QuestionSubmittedResponseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(MainMenuNewActivity.class);        // main menu is the parent of this activity
                stackBuilder.addNextIntent(intent_content);
                stackBuilder.addNextIntent(intent);
                pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE);
            } else if (!"6".equals(notifType)) {
                Intent intent = new Intent(this, MainMenuNewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            showNotification(title, body, GREETING_MESSAGE, action, channelId, appName, uri, notificationManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one notification with the pendingIntent, bigPicture and notificationId that
     * handleMessage set for the current message. The title comes from greeting_message when it
     * holds the name placeholder and a user name is stored: for example "Welcome [<%NAME%>]" with
     * user_name "Guest" gives "Welcome Guest", and no further prefix is added.
     */
    private void showNotification(String title, String body, String GREETING_MESSAGE, String action, String channelId, String appName, Uri uri, NotificationManager notificationManager) {

        String userName = PrefsManager.getInstance().getStringOrDefault(this, "user_name", "");
        boolean titleFromGreeting = false;
        if (GREETING_MESSAGE != null && GREETING_MESSAGE.contains("[<%NAME%>]") &&
                userName != null && !userName.isEmpty()) {
            // replaceAll takes a regex, hence the escaped bracket, and replaces every occurrence
            // of the placeholder.
            title = GREETING_MESSAGE.replaceAll("\\[<%NAME%>]", userName);
            titleFromGreeting = true;
        }
        // Channels exist only from Android 8.0, and a channel id that already exists keeps the
        // importance and sound it was first created with, so changes here take effect only for an
        // id not yet created on the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            if (getString(R.string.mks_live_channel).equalsIgnoreCase(channelId)) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            }

            NotificationChannel mChannel = new NotificationChannel(channelId, appName, importance);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            mChannel.setSound(uri, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);

        }

        // Priority governs only devices below Android 8.0; from then on the channel importance set
        // above applies.
        int priority = NotificationCompat.PRIORITY_DEFAULT;
        if (getString(R.string.mks_live_channel).equalsIgnoreCase(channelId)) {
            priority = NotificationCompat.PRIORITY_MAX;
        }

        // Unless the greeting template supplied the title, and when a name is stored, the title
        // gets a language-dependent greeting and the stored name in front. For example,
        // "Hi " + name + ", " + title.
        if(PrefsManager.getLanguage(getApplicationContext()).equalsIgnoreCase("hi") ){
            greeting ="नमस्ते ";
        }else {
            greeting="Hi ";
        }
        String userFullName = PrefsManager.getInstance().getString(getApplicationContext(), "user_name");

        // The action button, labelled with the payload's action text, and a tap on the body both
        // fire the same PendingIntent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(getAccentColor())
                .setContentTitle(titleFromGreeting || userFullName == null || userFullName.isEmpty() ? title : greeting+userFullName+", "+title)
                .setSound(uri)
                .setContentText(body)
                .setStyle((new NotificationCompat.BigPictureStyle().bigPicture(bigPicture)))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_logo))
                .setPriority(priority)
                .setAutoCancel(true)
                .addAction(R.drawable.ic_notification, action, pendingIntent)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    private void updateNotificationId() {
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative,
        // repeats every 2^32 ms (about 49.7 days), and two messages in the same millisecond would
        // share an id.
        notificationId = (int) System.currentTimeMillis();
    }

    /**
     * Tints the small icon with the colorPrimary resource.
     */
    private int getAccentColor() {
        return ContextCompat.getColor(this, R.color.colorPrimary);
    }
}

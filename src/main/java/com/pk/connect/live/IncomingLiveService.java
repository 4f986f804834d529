/*
 * Runs an incoming-live ring as a foreground service. An ACTION_INCOMING_LIVE start posts a
 * call-style notification, opens YoutubeLiveActivity and starts the shared SoundPoolManagerMedia
 * ringer; reject, accept or an "end_session" local broadcast pause the ringer and end the service.
 * A PhoneStateListener pauses the ringer while the phone rings or is in a call and plays it again
 * when the call ends. With notifications enabled the ringer plays only while this service's
 * notification is showing; otherwise it plays only when the application reports the live screen
 * active.
 */
package com.pk.connect.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class IncomingLiveService extends Service {
    /**
     * Last reported telephony state; it starts at -1, so an IDLE callback before any call does not
     * start the ringer.
     */
    private int prevCallState = -1;
    /**
     * Id of the foreground notification; it is copied into the reject, join and content intents
     * and checked by play().
     */
    private int notificationId = 0;
    /**
     * When true the ringer starts once and does not loop; when false every play() starts it and
     * enables looping.
     */
    private boolean isOneTime = true;
    /**
     * Seconds value handed to SoundPoolManagerMedia.getInstance; it only takes effect when no
     * player instance exists yet.
     */
    private int duration = 15;

    public IncomingLiveService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerListener();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (action != null) {
            // Extras are read for every action. The reject intent carries only NOTIFICATION_ID, so
            // handling it resets isOneTime to true and duration to 15.
            notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
            isOneTime = intent.getBooleanExtra("one_time", true);
            duration = intent.getIntExtra("duration", 15);
            switch (action) {
                case "ACTION_INCOMING_LIVE":
                    // The notification must be posted before play(), because with notifications
                    // enabled play() rings only when this id is among the active notifications.
                    handleIncomingCall(notificationId);
                    play();
                    break;
                case "ACTION_ACCEPT":
                    // Accept only silences the ringer and ends the service; unlike reject, it
                    // broadcasts nothing.
                    stop();
                    endForeground();
                    break;
                case "ACTION_REJECT":
                    // Components listening locally for "ACTION_REJECT" learn of the decline before
                    // the ringer stops and the service ends.
                    Intent rejectIntent = new Intent("ACTION_REJECT");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(rejectIntent);
                    stop();
                    endForeground();
                    break;

            }
        }

        // If the system kills this service it does not recreate it, so a new ring needs a new
        // start command.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release() clears the singleton, so the next getInstance builds a new player with the
        // duration given at that time.
        SoundPoolManagerMedia.getInstance(this, duration).release();
        unRegisterListener();
    }

    /**
     * For example, RINGING then OFFHOOK then IDLE pauses twice and plays once, while IDLE followed
     * by IDLE plays nothing.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // resume the ringer once a phone call has ended
                    if (prevCallState == TelephonyManager.CALL_STATE_RINGING || prevCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        play();
                    }

                    break;

            }
            // Stored after the switch, so the IDLE case above compares against the state before
            // this one.
            prevCallState = state;
        }
    };

    private void handleIncomingCall(int notificationId) {
        // Shows the notification and promotes the service in one step, using the same id the
        // notification's intents carry.
        startForeground(notificationId, createNotification(notificationId));
        openIncomingActivity(notificationId);
    }

    private Notification createNotification(int notificationId) {
        return buildNotification(notificationId, createChannel());
    }

    /**
     * The content tap and Join both open YoutubeLiveActivity with request code 0; their different
     * actions keep them distinct PendingIntents. FLAG_UPDATE_CURRENT refreshes the NOTIFICATION_ID
     * extra on an existing match, and Decline targets this service instead.
     */
    private Notification buildNotification(int notificationId, String channelId) {
        Intent rejectServiceIntent = new Intent(getApplicationContext(), IncomingLiveService.class);
        rejectServiceIntent.setAction("ACTION_REJECT");
        rejectServiceIntent.putExtra("NOTIFICATION_ID", notificationId);
        PendingIntent rejectIntent = PendingIntent.getService(getApplicationContext(), 0, rejectServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent joinActivityIntent = new Intent(getApplicationContext(), YoutubeLiveActivity.class);
        joinActivityIntent.setAction("ACTION_ACCEPT");
        joinActivityIntent.putExtra("NOTIFICATION_ID", notificationId);
        joinActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        joinActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        joinActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent acceptIntent = PendingIntent.getActivity(getApplicationContext(), 0, joinActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent incomingLiveIntent = new Intent(getApplicationContext(), YoutubeLiveActivity.class);
        incomingLiveIntent.setAction("ACTION_INCOMING_LIVE");
        incomingLiveIntent.putExtra("NOTIFICATION_ID", notificationId);
        incomingLiveIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        incomingLiveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        incomingLiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent liveIntent = PendingIntent.getActivity(getApplicationContext(), 0, incomingLiveIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // No notification sound is set because the MediaPlayer plays the ringer.
        // setAutoCancel(false) leaves the notification up until stopForeground removes it.
        return new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Jordan is Live")
                .setCategory(Notification.CATEGORY_CALL)
                .setAutoCancel(false)
                .setSound(null)
                .setColor(getColor())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(liveIntent)
                .addAction(android.R.drawable.ic_menu_delete, "Decline", rejectIntent)
                .addAction(android.R.drawable.ic_menu_call, "Join", acceptIntent)
                .build();
    }

    private String createChannel() {

        // The id comes from a string resource and is returned on every API level; below Android O,
        // NotificationCompat ignores it.
        String channelId = this.getString(R.string.mks_live_channel_ringer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.mks_live), NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);

            // The channel sound is nulled at creation, because once a channel exists Android
            // ignores later changes to its sound or importance.
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The "jordan_live" channel is deleted on every call, before the current channel is
            // created.
            notificationManager.deleteNotificationChannel("jordan_live");
            notificationManager.createNotificationChannel(channel);
        }

        return channelId;

    }

    private int getColor() {
        return ContextCompat.getColor(this, R.color.theme_red);
    }

    private void openIncomingActivity(int notificationId) {
        // The activity is started from a service, so FLAG_ACTIVITY_NEW_TASK is needed; SINGLE_TOP
        // hands the intent to an existing top instance instead of stacking another.
        Intent intent = new Intent(this, YoutubeLiveActivity.class);
        intent.setAction("ACTION_INCOMING_LIVE");
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // A failed launch is only printed; the notification still offers the content tap and Join.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    private void play() {
        // For example, with notifications enabled but this notification dismissed or not yet
        // posted, nothing plays; with notifications disabled and the live screen active, it rings.
        if (areNotificationsEnabled()) {
            if (isNotificationVisible(notificationId)) {
                playRinger();
            }
        } else {
            boolean isYoutubeLiveActive = IpacApplication.getInstance().isYoutubeLiveActive();
            if (isYoutubeLiveActive) {
                playRinger();
            }
        }
    }

    private void playRinger() {
        // Goes through the singleton, so a player created earlier with a different duration is
        // reused.
        SoundPoolManagerMedia.getInstance(this, duration).playRinging(isOneTime);
    }

    private void endForeground() {
        // Passing true removes the notification; stopSelf then ends the service, and onDestroy
        // releases the player.
        stopForeground(true);
        stopSelf();
    }

    private void registerListener() {
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            // API 31+ needs READ_PHONE_STATE for call-state events; end_session still registers below
            e.printStackTrace();
        }
        // Registered even if the telephony listen above failed, so "end_session" can still stop
        // the ring.
        IntentFilter filter = new IntentFilter();
        filter.addAction("end_session");
        LocalBroadcastManager.getInstance(this).registerReceiver(endSessionReceiver, filter);
    }

    private final BroadcastReceiver endSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same teardown as accept: pause the ringer, drop the notification and stop the
            // service.
            stop();
            endForeground();
        }
    };

    private boolean isOnCall() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.getCallState();
        return false;
    }

    /**
     * Matches on id only, ignoring tags, across this app's active notifications; returns false
     * when none are showing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isNotificationVisible(int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() == notificationId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reverses registerListener: LISTEN_NONE detaches the call-state listener, and the end_session
     * receiver is removed.
     */
    private void unRegisterListener() {
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(endSessionReceiver);
    }

    private void stop() {
        // Pauses rather than releases, so a later play() can resume the same prepared player.
        SoundPoolManagerMedia.getInstance(this, duration).stopRinging();
    }

    /**
     * On O and above, returns false if the app's notifications are off or any one of its channels
     * is blocked with IMPORTANCE_NONE, not just the ringer channel. Below O, only the app-wide
     * switch counts.
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (!notificationManager.areNotificationsEnabled()) {

                return false;
            }
            // For example, with the ringer channel at HIGH and another channel at NONE, this
            // returns false, so play() falls back to the live-screen check.
            final List<NotificationChannel> channels = notificationManager.getNotificationChannels();

            for (NotificationChannel channel : channels) {
                final int importance = channel.getImportance();
                if (importance == NotificationManager.IMPORTANCE_NONE) {

                    return false;
                }
            }

            return true;
        } else {

            return NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
    }
}

/*
 * Fetches a podcast list over the network, plays the first result's stream through one
 * MediaPlayer, and keeps an ongoing foreground notification with play/pause and stop buttons.
 * onCreate builds the player, registers a call-state listener and a local receiver, starts the
 * service as a started service and sends the request. onSuccess parses the JSON and passes the URL
 * to prepareUrl, and onPrepared seeks to the saved position and calls play. Most state changes are
 * announced by broadcastState, and stop saves the position under a per-podcast preferences key
 * that the next onPrepared reads back.
 */
package com.pk.connect.service;

import okhttp3.ResponseBody;
import retrofit2.Call;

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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.models.podcasts.Podcast;
import com.pk.connect.models.podcasts.PodcastResponse;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.Picasso;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

import api.ApiClient2;
import api.RequestManager;
import callbacks.ApiCallback;
import app.common.Logger;
import app.common.PrefsManager;
import app.common.Stopwatch;
import player.RadioPlayer;

/**
 * Bound clients and the notification's PendingIntents drive the same instance, so they share one
 * player, one state value and one podcast.
 */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, ApiCallback, RadioPlayer {

    /**
     * ACT_STATE_CHANGE is only sent out. ACT_CHANGE and ACT_STOP arrive as local broadcasts.
     * ACT_PLAY, ACT_PAUSE and ACT_STOP arrive as start commands from the notification.
     */
    public static final String ACT_STATE_CHANGE = "RADIO_SERVICE_ACTION_STATE_CHANGE";
    public static final String ACT_CHANGE = "RADIO_SERVICE_ACTION_CHANGE";
    public static final String ACT_STOP = "RADIO_SERVICE_ACTION_STOP";
    public static final String ACT_PLAY = "RADIO_SERVICE_ACTION_PLAY";
    public static final String ACT_PAUSE = "RADIO_SERVICE_ACTION_PAUSE";

    /**
     * The codes are sent as the "state" extra of every broadcast, so receivers must compare
     * against these constants. The numbers are not contiguous.
     */
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAILED = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_PLAY = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_CHANGING = 7;
    public static final int STATE_CALL_PAUSED = 8;
    public static final int STATE_PREPARED_IN_CALL = 9;

    private final String TAG = "Radio";

    /**
     * -1 means no call event has been seen yet, so onPrepared treats it as "no call active".
     */
    private int lastCallState = -1;
    private int state = STATE_LOADING;
    private MediaPlayer mediaPlayer;
    private Podcast currentPodcast = null;
    /**
     * Started in onPrepared or after a call ends, paused by pause, resumed by play, and reset by
     * stop and resetPlayback. Its seconds go into the radio_stop event.
     */
    private final Stopwatch playbackTimer = new Stopwatch();

    private final IBinder binder = new RadioBinder();

    public class RadioBinder extends Binder {
        /**
         * Returns the service itself, so a bound client calls play, pause and stop on the same
         * object that the notification controls.
         */
        public RadioPlayer getPlayer() {
            return RadioService.this;
        }
    }

    private void broadcastState() {
        // The broadcast is local to the app process. The data extra is null before a podcast
        // loads, and the session id is 0 once the player is released.
        Intent intent = new Intent(ACT_STATE_CHANGE);
        intent.putExtra("data", currentPodcast);
        intent.putExtra("audio_session_id", getAudioSessionId());
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(RadioService.this).sendBroadcast(intent);
    }

    @Override
    public void attach() {
        // Lets a client that has just bound get the current state at once, without waiting for the
        // next change.
        broadcastState();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player must exist before attachListeners, which dereferences it, and before
        // loadPodcast, whose success path ends in prepareUrl.
        initMediaPlayer();
        registerReceivers();
        attachListeners();
        // Starting the service as well as binding it keeps it alive after clients unbind, until
        // stopSelf runs.
        startPlayerService();
        loadPodcast();
        Logger.log(TAG, "Service :: onCreate()");
    }

    private void startPlayerService() {
        Intent i = new Intent(this, RadioService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a service started this way must call startForeground soon.
            // updateNotification does this on both branches of loadPodcast.
            startForegroundService(i);
        } else {
            startService(i);
        }
    }

    private void loadPodcast() {
        if (AppUtils.isNetworkConnected(this)) {
            Call<ResponseBody> apiCall = ApiClient2.create(this, ApiInterface.class).podcasts();
            // The request id 701 is not checked in onSuccess, because this is the only request the
            // service sends.
            RequestManager.getInstance().enqueue(this, apiCall, this, 701);
            // LOADING makes updateNotification show only the progress bar and hide the buttons.
            state = STATE_LOADING;
            updateNotification();
        } else {
            // Offline, the notification is posted once in the FAILED state, and then the
            // foreground and the service are stopped.
            state = STATE_FAILED;
            updateNotification();
            stopForegroundService();
            AppUtils.showShortToast(this, getString(R.string.no_internet));
        }
        // Runs on both branches, so listeners see either LOADING or FAILED.
        broadcastState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, "Service :: onDestroy()");
        unregisterReceivers();
        releasePlayer();
    }

    /**
     * Each step has its own try, so a failure in pause or stop still lets release run. Clearing
     * the field makes getAudioSessionId return 0 and makes play and pause skip the player.
     */
    private void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        mediaPlayer = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case ACT_PAUSE:
                    // true marks a user pause (STATE_PAUSE). Unlike a call pause, a user pause is
                    // not resumed when the call ends.
                    pause(true);
                    break;
                case ACT_STOP:
                    stop();
                    break;
                case ACT_PLAY:
                    play();
                    break;
                default:
                    break;
            }
        }
        // If the system kills the service, it is not recreated automatically.
        return START_NOT_STICKY;
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    private void attachListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    private void registerReceivers() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Call-state changes arrive at phoneStateListener until unregisterReceivers switches to
        // LISTEN_NONE.
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACT_CHANGE);
        filter.addAction(ACT_STOP);
        // Only senders in the same process reach this receiver. ACT_PLAY and ACT_PAUSE are not
        // registered here and only come through onStartCommand.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
    }

    private void unregisterReceivers() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A change stops the current stream, optionally cancels the notification whose id is
            // in the extra, and fetches the list again. The fetch plays the first result once
            // more.
            if (ACT_CHANGE.equalsIgnoreCase(intent.getAction())) {
                resetPlayback();
                if (intent.hasExtra("NOTIFICATION_ID")) {
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    manager.cancel(intent.getIntExtra("NOTIFICATION_ID", 0));
                }
                loadPodcast();
            } else if (ACT_STOP.equalsIgnoreCase(intent.getAction())) {
                stop();
            }
        }
    };

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int callState, String incomingNumber) {
            super.onCallStateChanged(callState, incomingNumber);
            // Ringing and off-hook both pause, but only while audio is actually playing.
            // pause(false) records STATE_CALL_PAUSED, so the IDLE branch can tell a call pause
            // from a user pause.
            switch (callState) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        if (mediaPlayer.isPlaying()) {
                            pause(false);
                        }
                    } catch (IllegalStateException e) {
                        Logger.log(TAG, e.getMessage());
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // Call ended: resume playback that was held back or paused by the call
                    if (lastCallState == TelephonyManager.CALL_STATE_RINGING ||
                            lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {

                        // Only the two call-related states are resumed. A user pause, a failure or
                        // a stream still loading is left as it is.
                        if (getState() == STATE_PREPARED_IN_CALL || getState() == STATE_CALL_PAUSED) {

                            // onPrepared skips starting the timer while a call is active, so it
                            // may not be running yet here. play then resumes it.
                            if (!playbackTimer.isRunning()) {
                                playbackTimer.start();
                            }

                            try {
                                if (getState() == STATE_PREPARED_IN_CALL) {
                                    // In this state onPrepared skipped its seek, so the saved
                                    // position is applied here. For podcast id "12" the key is
                                    // "radio_time_12".
                                    mediaPlayer.seekTo(PrefsManager.getInstance().getInt(RadioService.this, "radio_time_" + currentPodcast.getId()));
                                }
                                play();
                            } catch (IllegalStateException e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }

                    }
                    break;
            }
            // Recorded after handling, so the IDLE case compares against the previous state.
            // RINGING followed by IDLE, as with a missed call, also resumes.
            lastCallState = callState;
        }
    };

    /**
     * Does nothing if the player has been released.
     */
    public void prepareUrl(String url) {
        if (mediaPlayer != null) {
            try {
                // setDataSource is only accepted in the idle state, which is why resetPlayback and
                // stop call reset() before a new load. If it fails, prepareAsync is still
                // tried and its IllegalStateException is logged.
                mediaPlayer.setDataSource(url);
                Logger.log(TAG, "Service :: setUrl()");
            } catch (IOException e) {
                Logger.log(TAG, e.getMessage());
                // A bad source ends the attempt as a failure, and prepareAsync is not tried.
                onFailure();
                return;
            }
            try {
                // Returns at once. Later, onPrepared runs if the stream is ready, or onError runs
                // if it fails.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, String response, int request_id) {
        // A JSON parse error, a null body, a null results list or an empty list (get(0)) all throw
        // and end in onFailure. Success is judged by the body's code field; the HTTP statusCode is
        // not checked.
        try {
            PodcastResponse podcastResponse = new Gson().fromJson(response, PodcastResponse.class);
            if (podcastResponse.getCode() == 200) {
                // Only the first result is played.
                currentPodcast = podcastResponse.getResults().get(0);
                state = STATE_LOADING;
                broadcastState();
                // Logged after currentPodcast is set, so the radio_start event carries the id.
                logStartEvent();
                prepareUrl(podcastResponse.getResults().get(0).getUrl());
            } else {
                state = STATE_FAILED;
                stopForegroundService();
                broadcastState();
                AppUtils.showShortToast(this, getString(R.string.no_data_found));
            }
        } catch (Exception e) {
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        // Used for network failures, parse exceptions and player errors. It removes the
        // notification, stops the started service, and reports FAILED to listeners.
        stopForegroundService();
        state = STATE_FAILED;
        broadcastState();
        AppUtils.showShortToast(this, getString(R.string.failure_msg));
    }

    private void stopForegroundService() {
        try {
            // true also removes the notification. While clients stay bound, the service object
            // keeps running after stopSelf.
            stopForeground(true);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            stopSelf();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void onError(String errorBody, int code, String message) {
        // Handles the API error callback like onFailure. The error body, code and message are not
        // used.
        stopForegroundService();
        state = STATE_FAILED;
        broadcastState();
        AppUtils.showShortToast(this, getString(R.string.failure_msg));
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Logger.log(TAG, "Service :: onInfo()");
        // false tells the player the info event was not handled. It only serves as a log hook.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Logger.log(TAG, "Service :: onCompletion()");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.log(TAG, "Service :: onError() - " + what + " - " + extra);
        onFailure();
        // Returning false makes MediaPlayer also call onCompletion, which here only logs.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Logger.log(TAG, "Service :: onPrepared()");
        if (mediaPlayer != null) {
            // Set first and kept only if a call is active. In that case nothing is broadcast and
            // playback waits for the IDLE branch of the call listener.
            state = STATE_PREPARED_IN_CALL;
            // Playback only starts right away when no call is active
            if (lastCallState != TelephonyManager.CALL_STATE_RINGING &&
                    lastCallState != TelephonyManager.CALL_STATE_OFFHOOK) {
                state = STATE_READY;
                broadcastState();
                playbackTimer.start();
                // This resumes from the position stop saved for the same podcast id. The
                // seek happens before play starts the player.
                int time = PrefsManager.getInstance().getInt(this, "radio_time_" + currentPodcast.getId());
                mediaPlayer.seekTo(time);
                play();
            }
        }
    }

    public void play() {
        // With nothing loaded, play starts a fetch instead. The fetch then calls play again from
        // onPrepared once the stream is prepared.
        if (currentPodcast == null) {
            loadPodcast();
        } else {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    // Looping restarts the stream from the beginning when it ends, instead of
                    // stopping.
                    mediaPlayer.setLooping(true);
                    state = STATE_PLAY;
                    broadcastState();
                    updateNotification();
                    playbackTimer.resume();
                }
                Logger.log(TAG, "Service :: play()");
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
    }

    public void pause(boolean playClick) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                // false comes from the call listener. Any other caller passing false would also
                // get the call-resume behavior.
                state = playClick ? STATE_PAUSE : STATE_CALL_PAUSED;
                broadcastState();
                playbackTimer.pause();
            }
            // Runs even with no player, so the notification is refreshed either way.
            updateNotification();
            Logger.log(TAG, "Service :: pause()");
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    public int getAudioSessionId() {
        // Returns 0 after releasePlayer clears the field.
        if (mediaPlayer != null) return mediaPlayer.getAudioSessionId();
        return 0;
    }

    private int getAccentColor() {
        return ContextCompat.getColor(this, R.color.theme_red);
    }

    protected void updateNotification() {
        String contentTitle;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id must match the one created below for Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "mks_radio");
        // A fresh RemoteViews is built on every call, so each state must set every view it needs.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.radio_notification_layout);
        builder.setSmallIcon(R.drawable.app_logo);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setSound(null);
        builder.setContentTitle(getString(R.string.stalin_ani_radio));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setColor(getAccentColor());
        builder.setCustomContentView(remoteViews);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("mks_radio", "Radio", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setSound(null, null);
            // Runs on every refresh. Creating a channel that already exists does not add a second
            // one.
            manager.createNotificationChannel(notificationChannel);
        }
        Notification n = builder.build();
        // FLAG_NO_CLEAR keeps "clear all" from removing the player notification.
        n.flags |= Notification.FLAG_NO_CLEAR;

        if (state == STATE_LOADING) {
            remoteViews.setViewVisibility(R.id.iv_play, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_stop, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_logo, View.GONE);
            remoteViews.setViewVisibility(R.id.pb, View.VISIBLE);
            remoteViews.setCharSequence(R.id.tv_radio, "setText", getString(R.string.stalin_ani_radio));
        } else {
            remoteViews.setViewVisibility(R.id.iv_play, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_stop, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_logo, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb, View.GONE);
            if (currentPodcast != null) {
                // When the app language is "ta", the title comes from getTitleTn; otherwise it
                // comes from getTitle.
                contentTitle = "ta".equalsIgnoreCase(PrefsManager.getLanguage(this)) ?
                        currentPodcast.getTitleTn() : currentPodcast.getTitle();
                if (currentPodcast.getLogo() != null && !currentPodcast.getLogo().trim().isEmpty()) {
                    // The image loads asynchronously. Picasso reposts notification 1001, the same
                    // id passed to startForeground, once the logo arrives.
                    Picasso.get().load(currentPodcast.getLogo()).into(remoteViews, R.id.iv_logo, 1001, n);
                } else {
                    remoteViews.setImageViewBitmap(R.id.iv_logo, BitmapFactory.decodeResource(getResources(),
                            R.drawable.app_logo));
                }
            } else {
                contentTitle = getString(R.string.stalin_ani_radio);
                remoteViews.setImageViewBitmap(R.id.iv_logo, BitmapFactory.decodeResource(getResources(),
                        R.drawable.app_logo));
            }
            remoteViews.setCharSequence(R.id.tv_radio, "setText", contentTitle);

            Intent stopIntent = new Intent(this, RadioService.class);
            stopIntent.setAction(ACT_STOP);
            // Each button uses its own request code: 1020 for stop, 1021 for pause and 1022 for
            // play.
            PendingIntent pendingIntent = PendingIntent.getService(this, 1020, stopIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.iv_stop, pendingIntent);
            // In the PLAY state the button shows pause and sends ACT_PAUSE. In the PAUSE state it
            // shows play and sends ACT_PLAY. Other states leave the button without a click action.
            if (state == STATE_PLAY) {
                Intent playIntent = new Intent(this, RadioService.class);
                playIntent.setAction(ACT_PAUSE);
                PendingIntent playPausePi = PendingIntent.getService(this, 1021, playIntent, PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(R.id.iv_play, playPausePi);
                remoteViews.setImageViewResource(R.id.iv_play, R.drawable.ic_pause);
            } else if (state == STATE_PAUSE) {
                Intent playIntent = new Intent(this, RadioService.class);
                playIntent.setAction(ACT_PLAY);
                PendingIntent playPausePi = PendingIntent.getService(this, 1022, playIntent, PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(R.id.iv_play, playPausePi);
                remoteViews.setImageViewResource(R.id.iv_play, R.drawable.ic_play);
            }
        }

        // Posting through startForeground both keeps the service in the foreground and replaces
        // the previous notification with id 1001.
        startForeground(1001, n);
    }

    public int getState() {
        return state;
    }

    public void resetPlayback() {
        Logger.log(TAG, "Service :: change()");
        // Listeners see CHANGING while the player is torn down. Unlike stop, the service keeps
        // running and no position is saved.
        state = STATE_CHANGING;
        broadcastState();
        // Logged before currentPodcast is cleared, so the event still carries the id and the
        // elapsed seconds.
        logStopEvent(playbackTimer.getSeconds());
        playbackTimer.reset();
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            // reset returns the player to idle, so the next prepareUrl can call setDataSource.
            mediaPlayer.reset();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        currentPodcast = null;
    }

    public void stop() {
        try {
            // The rest of this block depends on pause succeeding. If pause throws, the state,
            // broadcast, event and saved position are all skipped, but the player is still stopped
            // and reset below.
            mediaPlayer.pause();
            Logger.log(TAG, "Service :: stop()");
            state = STATE_COMPLETED;
            broadcastState();
            logStopEvent(playbackTimer.getSeconds());
            playbackTimer.reset();
            // The position is stored in milliseconds. For example, 90500 saved here becomes
            // seekTo(90500) the next time this podcast is prepared. With no podcast loaded this
            // line throws and nothing is saved.
            PrefsManager.getInstance().putInt(this, "radio_time_" + currentPodcast.getId(), mediaPlayer.getCurrentPosition());
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        try {
            mediaPlayer.reset();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
        // A later play with no podcast triggers a fresh fetch.
        currentPodcast = null;
        stopForegroundService();
    }

    private void logStartEvent() {
        Bundle bundle = new Bundle();
        if (currentPodcast != null) {
            bundle.putString("id", currentPodcast.getId());
        }
        // The id is added only when a podcast is set. Otherwise the event is sent with an empty
        // bundle.
        FirebaseAnalytics.getInstance(this).logEvent("radio_start", bundle);
    }

    private void logStopEvent(long playedTimeInSec) {
        Bundle bundle = new Bundle();
        if (currentPodcast != null) {
            bundle.putString("id", currentPodcast.getId());
        }
        // The duration is the Stopwatch's seconds, read before the caller resets the timer.
        bundle.putLong("duration", playedTimeInSec);
        FirebaseAnalytics.getInstance(this).logEvent("radio_stop", bundle);
    }
}

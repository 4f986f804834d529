/*
 * Plays the ringer through one shared MediaPlayer held in a static instance. The constructor sets
 * ringtone audio attributes, points the player at a raw resource and prepares it asynchronously. A
 * playRinging call that arrives before preparation is remembered and replayed from onPrepared.
 * stopRinging pauses and clears the play flags, while release frees the player and clears the
 * instance so the next getInstance builds a new one.
 */
package com.pk.connect.live;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;

public class SoundPoolManagerMedia {
    private static SoundPoolManagerMedia instance;
    private MediaPlayer mediaPlayer;
    /**
     * isPlayCalled marks a pending or active play request; isAlreadyStarted blocks a second start
     * in one-time mode until stopRinging or release.
     */
    private boolean isPlayCalled;
    private boolean isPrepared;
    private boolean isAlreadyStarted;
    private boolean isOneTime;

    private SoundPoolManagerMedia(Context context, int duration) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes
                .Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build());
        // raw resource chosen by the ring duration in seconds
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/morgan_" + duration + "_seconds";
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If play was already requested when preparation finishes, onPrepared starts it with the
        // remembered isOneTime.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
            onPrepared(mediaPlayer);

        });
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        if (isPlayCalled) {
            playRinging(isOneTime);
        }
    }

    public static SoundPoolManagerMedia getInstance(Context context, int duration) {
        // duration is used only when an instance is created; a later call with 30 while an
        // instance built with 15 exists still returns the 15 player.
        if (instance == null) {
            instance = new SoundPoolManagerMedia(context, duration);
        }
        return instance;
    }

    public void playRinging(boolean isOneTime) {
        this.isOneTime = isOneTime;
        isPlayCalled = true;

        if (isPrepared) {
            try {
                // For example, two calls with true start the player once; with false, every call
                // starts it and looping is turned on.
                if (!isOneTime) {
                    mediaPlayer.start();
                } else {
                    if (!isAlreadyStarted) {
                        mediaPlayer.start();
                    }
                }
                isAlreadyStarted = true;
            } catch (Exception ignore) {

            }


            if (!isOneTime) {
                mediaPlayer.setLooping(true);
            }


        }

    }

    public void release() {
        isPlayCalled = false;
        isAlreadyStarted = false;
        try {

            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (Exception ignoredStop) {
                }
                mediaPlayer.release();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.releaseDrm();
                }
                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }


        // Cleared last so the next getInstance creates a fresh player.
        instance = null;
    }

    public void stopRinging() {
        isPlayCalled = false;
        isAlreadyStarted = false;


        try {
            mediaPlayer.pause();
        } catch (Exception ignore) {

        }
    }
}

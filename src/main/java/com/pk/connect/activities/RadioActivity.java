/*
 * Screen for a live radio stream played by RadioService. It binds the service to obtain a
 * RadioPlayer and listens for local ACT_STATE_CHANGE broadcasts that carry "state", a Podcast in
 * "data", and "audio_session_id". Each state is mapped onto the UI through updateUi, and the
 * visualizer is attached to the current audio session. The buttons control the player while it is
 * bound; play/pause with no player binds again. Teardown releases the visualizer, unbinds and
 * unregisters, and runs both on back press and in onDestroy. Each step catches its own exceptions,
 * so repeating the teardown only logs.
 */
package com.pk.connect.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pk.connect.R;
import com.pk.connect.models.podcasts.Podcast;
import com.pk.connect.service.RadioService;
import com.squareup.picasso.Picasso;

import databinding.ActivityRadioBinding;

import player.RadioPlayer;

import app.common.Logger;
import app.common.PrefsManager;

public class RadioActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRadioBinding binding;
    /**
     * Non-null only between onServiceConnected and an unbind or disconnect; onClick checks it
     * before use.
     */
    private RadioPlayer player;

    /**
     * BIND_AUTO_CREATE starts the service if needed; the player arrives later through
     * serviceConnection.
     */
    private void bindRadioService() {
        final Intent intent = new Intent(this, RadioService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void setupClickListeners() {
        // Starts in the buffering look with controls disabled until the first state broadcast
        // arrives.
        updateUi(null, true, false);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivStop.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Local broadcasts stay inside this app's process.
     */
    private void registerStateReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(RadioService.ACT_STATE_CHANGE);
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, filter);
    }

    /**
     * Failures are logged so the remaining teardown steps still run.
     */
    private void releaseAudio() {
        try {
            binding.visualizer.release();
        } catch (Exception ex) {
            Logger.log("Radio", ex.getMessage());
        }
    }

    /**
     * isBuffering swaps logo, title and visualizer for the spinner; isPlayerAvailable enables
     * play/pause and stop. For example, updateUi(null, true, false) leaves only the spinner
     * visible, with controls disabled and title and logo cleared.
     */
    private void updateUi(Podcast channel, boolean isBuffering, boolean isPlayerAvailable) {
        binding.ivLogo.setVisibility(isBuffering ? View.GONE : View.VISIBLE);
        binding.tvTitle.setVisibility(isBuffering ? View.GONE : View.VISIBLE);
        binding.visualizer.setVisibility(isBuffering ? View.GONE : View.VISIBLE);

        binding.progressBar.setVisibility(isBuffering ? View.VISIBLE : View.GONE);

        binding.ivPlayPause.setEnabled(isPlayerAvailable);
        binding.ivStop.setEnabled(isPlayerAvailable);

        if (channel == null) {
            binding.tvTitle.setText("");
            binding.ivLogo.setImageResource(0);
        } else {
            // Language "ta" selects the alternate title from getTitleTn.
            if ("ta".equalsIgnoreCase(PrefsManager.getLanguage(this))) {
                binding.tvTitle.setText(channel.getTitleTn());
            } else {
                binding.tvTitle.setText(channel.getTitle());
            }

            // A missing or blank logo falls back to the bundled logo drawable.
            if (channel.getLogo() == null || channel.getLogo().trim().isEmpty()) {
                binding.ivLogo.setImageResource(R.drawable.logo);
            } else {
                Picasso.get().load(channel.getLogo())
                        .fit()
                        .centerInside()
                        .into(binding.ivLogo);
            }
        }

    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            if (RadioService.ACT_STATE_CHANGE.equals(intent.getAction())) {
                final int state = intent.getIntExtra("state", 6);
                final Podcast data;
                // May be null when the extra is absent; updateUi then clears the title and logo.
                data = (Podcast) intent.getSerializableExtra("data");

                Logger.log("Radio", "Broadcast State :: " + state);
                switch (state) {
                    // On failure the UI is cleared, the service unbound and the screen closed;
                    // onDestroy later unregisters the receiver.
                    case RadioService.STATE_FAILED:
                        updateUi(null, false, false);
                        unbindRadioService();
                        finish();
                        break;
                    // Paused states keep controls enabled and unselect play/pause; the visualizer
                    // is re-attached to the reported session.
                    case RadioService.STATE_PAUSE:
                    case RadioService.STATE_CALL_PAUSED:
                        updateUi(data, false, true);
                        binding.ivPlayPause.setSelected(false);
                        final int sessionId = intent.getIntExtra("audio_session_id", 0);
                        try {
                            // Visualizer errors are ignored so the state update still stands.
                            binding.visualizer.setAudioSessionId(sessionId);
                        } catch (Exception ignored) {
                        }
                        break;
                    // Ready leaves the play/pause selection as it was.
                    case RadioService.STATE_READY:
                        updateUi(data, false, true);
                        final int audioSessionId = intent.getIntExtra("audio_session_id", 0);
                        try {
                            binding.visualizer.setAudioSessionId(audioSessionId);
                        } catch (Exception ignored) {
                        }
                        break;
                    case RadioService.STATE_PLAY:
                        updateUi(data, false, true);
                        // Selected marks the playing look of the play/pause button.
                        binding.ivPlayPause.setSelected(true);
                        final int sessionId2 = intent.getIntExtra("audio_session_id", 0);
                        try {
                            binding.visualizer.setAudioSessionId(sessionId2);
                        } catch (Exception ignored) {
                        }
                        break;
                    // Transitional states show the spinner and disable controls until a later
                    // state arrives.
                    case RadioService.STATE_LOADING:
                    case RadioService.STATE_CHANGING:
                    case RadioService.STATE_PREPARED_IN_CALL:
                        updateUi(null, true, false);
                        break;
                    // After completion the spinner shows but controls stay enabled. Unbinding
                    // clears player, so the next play/pause binds again.
                    case RadioService.STATE_COMPLETED:
                        binding.ivPlayPause.setSelected(false);
                        updateUi(null, true, true);
                        unbindRadioService();
                        break;
                }
            }
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.log("Radio", "onServiceConnected()");
            // The binder exposes the service's player; attach is called once per connection.
            player = ((RadioService.RadioBinder) service).getPlayer();
            player.attach();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.log("Radio", "onServiceDisconnected()");
            // Clearing the player makes the next play/pause bind again instead of using a dead
            // reference.
            player = null;
        }
    };

    private void unbindRadioService() {
        try {
            // Android throws if the connection is not bound, as on a second teardown; that case is
            // only logged.
            unbindService(serviceConnection);
            player = null;
            Logger.log("Radio", "unbind()");
        } catch (Exception ex) {
            Logger.log("Radio", ex.getMessage());
        }
    }

    private void unregisterStateReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        } catch (Exception ex) {
            Logger.log("Radio", ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; onDestroy then repeats the same teardown, and the guards
        // absorb the second run.
        super.onBackPressed();
        releaseAudio();
        unbindRadioService();
        unregisterStateReceiver();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_stop:
                if (player != null)
                    player.stop();
                break;
            case R.id.iv_play_pause:
                // Without a player, the spinner shows and binding starts; the service's broadcasts
                // then drive the UI.
                if (player == null) {
                    updateUi(null, true, false);
                    bindRadioService();
                } else {
                    // Toggles by the player's current state.
                    if (player.getState() == RadioService.STATE_PLAY) player.pause(true);
                    else player.play();
                }
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio);
        setupClickListeners();
        bindRadioService();
        registerStateReceiver();
        // A launch from a notification is logged to Firebase Analytics as "notification_radio"
        // with no parameters.
        final boolean isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);

        if (isFromNotification) {
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            analytics.logEvent("notification_radio", null);
        }

        updateUi(null, true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAudio();
        unbindRadioService();
        unregisterStateReceiver();
    }
}

/*
 * Plays one remote walkthrough video full screen, giving the player the URL that the application's
 * proxy cache server returns for it. Playback starts 100 ms in and restarts from zero whenever it
 * ends. The skip button is enabled when playback ends, fails or reports a position discontinuity.
 * A rotate button switches between portrait and landscape. The player follows the activity: it
 * plays on start, pauses on stop and is released on destroy.
 */
package com.pk.connect.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;

import databinding.LayoutFullScreenVideoBinding;

public class WalkThroughActivity extends BaseActivity {
    public SimpleExoPlayer player;
    private LayoutFullScreenVideoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_full_screen_video);


        // The shared bandwidth meter gives the adaptive track selection the measured throughput to
        // choose quality from.
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
        player = new SimpleExoPlayer.Builder(this).setBandwidthMeter(bandwidthMeter).setTrackSelector(new DefaultTrackSelector(this, factory)).build();


        binding.playerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The player is handed the proxy's URL rather than the remote address itself.
        Uri videoUri = Uri.parse(IpacApplication.getProxyCacheServer(this).getProxyUrl("https://cdn.example/videos/android1664121406750.mp4"));


        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).
                createMediaSource(MediaItem.fromUri(videoUri));
        // Prepare the MediaSource


        player.prepare(videoSource);
        // seekTo takes milliseconds, so playback begins 100 ms into the video.
        player.seekTo(100);
        player.setPlayWhenReady(true);


        binding.rotateButton.setOnClickListener(v -> {
            // Decides from the current configuration. Any value other than landscape or portrait
            // leaves the orientation unchanged. Once set, the requested orientation stays fixed
            // rather than following the device sensor.
            int orientation = getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
        });

        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When playback ends it seeks back to 0 and plays again, so the video never stops
                // by itself. The first end also enables skip.
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                    binding.skipButton.setEnabled(true);


                }
            }

            // Any change of repeat mode restarts playback from 0.
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                player.seekTo(0);
                player.setPlayWhenReady(true);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // A playback error enables skip, so the user is not held on a video that cannot
                // play.
                binding.skipButton.setEnabled(true);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // A seek, such as the loop's seekTo(0), is reported as a position discontinuity,
                // which also enables skip.
                binding.skipButton.setEnabled(true);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            public void onSeekProcessed() {

            }

            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.setPlayWhenReady(false);

    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy; the player must not be used after this.
        player.release();
        super.onDestroy();
    }
}

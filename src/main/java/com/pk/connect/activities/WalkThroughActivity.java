package com.pk.connect.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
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

/**
 * Plays one intro video full screen. The skip button is enabled only after playback ends, fails,
 * or its position jumps.
 */
public class WalkThroughActivity extends BaseActivity {
    public SimpleExoPlayer player;
    private LayoutFullScreenVideoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_full_screen_video);


        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(factory));


        binding.playerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The player receives only the URL returned by the application's proxy, not the original
        // address.
        Uri videoUri = Uri.parse(IpacApplication.getProxy(this).getProxyUrl("https://cdn.example/videos/android1664121406750.mp4"));


        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(extractorsFactory).
                createMediaSource(videoUri);
        // Prepare the MediaSource


        player.prepare(videoSource);
        // Playback starts 100 ms into the video rather than at 0.
        player.seekTo(100);
        player.setPlayWhenReady(true);


        // Toggles between portrait and landscape. Any other reported orientation leaves the
        // requested orientation unchanged.
        binding.rotateButton.setOnClickListener(v -> {
            int orientation = getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
        });

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            // On end the video restarts from 0, so it loops. Skip stays enabled from then on.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                    binding.skipButton.setEnabled(true);


                }
            }

            // Any repeat-mode change also restarts playback from the beginning.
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
            public void onPlayerError(ExoPlaybackException error) {
                binding.skipButton.setEnabled(true);
            }

            // Any discontinuity enables skip, not only the end of playback.
            @Override
            public void onPositionDiscontinuity(int reason) {
                binding.skipButton.setEnabled(true);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        });
    }

    /**
     * Playback resumes on start and pauses in onStop.
     */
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
}

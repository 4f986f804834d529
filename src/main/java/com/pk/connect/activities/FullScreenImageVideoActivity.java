/*
 * Shows one media item full screen, chosen by intent extras. Type "1" loads the URL as an image
 * into the zoom view with Picasso. Type "2" plays the URL with ExoPlayer, starting at the "time"
 * offset and paused. Any other type leaves all the content views hidden, so only the title and the
 * back button show. The player exists only in the video case, so each lifecycle method checks it
 * for null, keeps it paused and releases it on destroy.
 */
package com.pk.connect.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pk.connect.R;
import com.squareup.picasso.Picasso;

import app.binding.ZoomImageBinding;

public class FullScreenImageVideoActivity extends BaseActivity {

    private ZoomImageBinding binding;

    private SimpleExoPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_simple_image_video);

        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");
        // Start position in milliseconds, which defaults to 0 (the beginning) when the extra is
        // missing.
        long duration = getIntent().getLongExtra("time", 0L);

        binding.textView.setText(title);
        // Hides every content view first, and the branch below then shows the one that matches the
        // type.
        binding.contentLayout.getRoot().setVisibility(View.GONE);
        binding.zoomView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        //---- image ---------
        if ("1".equalsIgnoreCase(type)) {

            binding.zoomView.setVisibility(View.VISIBLE);

            // Shows the app logo while the image loads and if loading fails, and scales the image
            // to fit the view without cropping it.
            Picasso.get().load(url)
                    .error(R.drawable.app_logo)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.app_logo)
                    .into(binding.zoomView);
            //---- video ---------
        } else if ("2".equalsIgnoreCase(type)) {

            binding.contentLayout.getRoot().setVisibility(View.VISIBLE);

            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);

            player = new SimpleExoPlayer.Builder(this).build();

            binding.contentLayout.playerView.setPlayer(player);

            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

            Uri mp4VideoUri = Uri.parse(url);

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            // A progressive source reads a single media file such as an MP4, not an adaptive
            // stream manifest.
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mp4VideoUri));

            player.prepare(videoSource);
            player.seekTo(duration);
            // Stays paused at the saved position until the user starts playback.
            player.setPlayWhenReady(false);
        }

        binding.imageView.setOnClickListener(view -> onBackPressed());

    }


    @Override
    protected void onPause() {
        super.onPause();

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (player != null) {
            // Resuming keeps the player paused too, so coming back to the screen never starts
            // playback by itself.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Detaches the view before the release so that it does not keep a released player.
            binding.contentLayout.playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }

}

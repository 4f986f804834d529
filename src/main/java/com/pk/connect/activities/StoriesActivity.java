/*
 * Plays a sequence of stories handed in through the launching intent. Each story is either a text
 * page or a series of image and video items shown one after another under a progress bar.
 * setupStories loads the list and the starting index, then showCurrentStory builds views for the
 * story at currentIndex and hands them to a new StoryProgressView, with this activity as listener.
 * onStoryStarted loads each item's media and holds progress until it is ready, and onStoryFinished
 * moves on or closes. currentIndex, lastPosition, imageView and currentMediaUrl are state shared
 * by these callbacks and the share and download buttons.
 */
package com.pk.connect.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.models.home.MediaResponse;
import com.pk.connect.models.home.RESULT;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import f0.HtmlUtils;
import f6.StoryAdapter;
import h6.ActivityStoriesBinding;

import a7.PrefsManager;
import t7.ImageLoadCallback;
import androidx.core.content.ContextCompat;
import y6.StoryActionListener;
import y6.StoryItem;
import y6.StoryProgressView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import t6.StoryPageListener;

/**
 * Serves as the page listener for the story strip adapter and as the action listener that receives
 * the start and finish of each item.
 */
public class StoriesActivity extends BaseActivity implements StoryPageListener, StoryActionListener {

    private ActivityStoriesBinding binding;
    private StoryAdapter adapter;
    /**
     * Stories read from the intent; every index reached through currentIndex must fall inside this
     * list.
     */
    private ArrayList<RESULT> stories;
    /**
     * Index of the story on screen, changed by next, previous and onPageSelected before
     * showCurrentStory rebuilds the views.
     */
    private int currentIndex;
    /**
     * Horizontal manager for the story strip; scrollToPosition runs its smooth scrolls through
     * this same instance.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    /**
     * Most recent image item view, from which shareImage takes its bitmap.
     */
    private ImageView imageView;
    /**
     * Progress view of the story now shown; it is replaced each time showCurrentStory runs and is
     * paused or resumed by the lifecycle methods.
     */
    private StoryProgressView storyProgress;
    /**
     * Item position from the previous onStoryStarted in this story, or -1 right after the story is
     * built; used to detect a step back from the first item.
     */
    private int lastPosition = -1;
    /**
     * Media URL of the item on screen, which the download button passes to downloadMedia.
     */
    private String currentMediaUrl;

    /**
     * Queues a system download of the URL into the public Downloads folder, named after newsTitle.
     * Without permission it only asks for it and returns, so the user has to tap download again
     * once permission is granted.
     */
    private void downloadMedia(String newsTitle, String currentMediaUrl) {
        if (AppUtils.needsPermission(this)) {
            AppUtils.requestPermission(this);
            return;
        }

        // The type is chosen by substring: a URL containing ".mp4" is saved as video/mp4 with an
        // .mp4 name, and any other URL as image/jpeg with a .jpg name.
        boolean isVideo = currentMediaUrl.contains(".mp4");

        try {
            if (isVideo) {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri Download_Uri = Uri.parse(currentMediaUrl);
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle(newsTitle)
                        .setMimeType("video/mp4")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + newsTitle + ".mp4");

                // The toast is shown as soon as the request is queued, not when the file arrives.
                downloadManager.enqueue(request);
                Toast.makeText(this, getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
            } else {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri Download_Uri = Uri.parse(currentMediaUrl);
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle(newsTitle)
                        .setMimeType("image/jpeg")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + newsTitle + ".jpg");

                downloadManager.enqueue(request);
                Toast.makeText(this, getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Failures such as a missing download service or a bad request end here and show a
            // short toast instead of crashing.
            e.printStackTrace();
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the bitmap of the last image item through the system chooser. It does nothing unless
     * imageView holds a BitmapDrawable, which in this code happens once Picasso has loaded an
     * image into it.
     */
    private void shareImage(String newsTitle) {
        if (imageView == null || !(imageView.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        // Progress is paused so the story does not advance behind the chooser.
        storyProgress.pause(true);
        Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Intent share = new Intent(Intent.ACTION_SEND);
        // insertImage writes the bitmap into the shared image store and returns its URI as a
        // string, or null on failure; on null the share falls back to plain text.
        String path = MediaStore.Images.Media.insertImage(
                getContentResolver(), icon, newsTitle, null);
        Uri imageUri = path != null ? Uri.parse(path) : null;

        if (imageUri != null) {
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/jpeg");
        } else {
            share.setType("text/plain");
        }

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, "*" + newsTitle + "*\n\n" +
                "Click the link below to download the application\n" +
                "https://play.google.com/store/apps/details?id=com.pk.connect");
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showNextStory() {
        // Pre-increments, so the adapter highlight, the scroll and the rebuilt story all use the
        // new index; the caller must ensure a next story exists, as onStoryFinished does.
        adapter.setSelectedPosition(++currentIndex);
        scrollToPosition(currentIndex);
        showCurrentStory();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showPreviousStory() {
        // onStoryStarted calls this only when currentIndex is not 0, so the index never drops
        // below 0.
        adapter.setSelectedPosition(--currentIndex);
        scrollToPosition(currentIndex);
        showCurrentStory();
    }

    /**
     * Reads the start index (extra "clicked_position", default 0) and the story list (extra
     * "stories", which must be present), then selects and shows that story.
     */
    private void setupStories() {
        binding.storiesRecycler.setLayoutManager(layoutManager);
        currentIndex = getIntent().getIntExtra("clicked_position", 0);
        stories = (ArrayList<RESULT>) getIntent().getSerializableExtra("stories");
        adapter = new StoryAdapter(stories, this, currentIndex);
        binding.storiesRecycler.setAdapter(adapter);
        scrollToPosition(currentIndex);
        showCurrentStory();
    }

    private void onCloseClick(@SuppressWarnings("unused") View view) {
        finish();
    }

    /**
     * Rebuilds the on-screen story: it clears the old item views, makes one view per item and
     * starts a fresh progress view over them.
     */
    private void showCurrentStory() {
        binding.storyContainer.removeAllViews();
        RESULT story = stories.get(currentIndex);
        // Reset so that the first onStoryStarted of this story is not taken for a step back from
        // item 0.
        lastPosition = -1;

        List<StoryItem> items = new ArrayList<>();

        binding.titleText.setText(story.getNewsTitle());

        // The category must be a numeric string, since parseInt throws otherwise; category 9 is
        // shown as one HTML text page with share and download hidden.
        if (9 == Integer.parseInt(story.getNewsCategory())) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.shareButton.setVisibility(View.GONE);
            TextView textView = new TextView(this);
            binding.overlayView.setVisibility(View.GONE);
            textView.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            textView.setText(HtmlUtils.fromHtml(story.getNewsDescription(), Html.FROM_HTML_MODE_LEGACY));
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.setPadding(15, 0, 15, 0);
            items.add(new StoryItem(textView, 10));
        } else {

            // Items are added one per media entry in list order, which lets onStoryStarted find a
            // URL by item position. Button visibility is set per entry, so the last entry decides
            // what shows when the story opens.
            List<MediaResponse> contentMediaResponses = story.getContentMediaSet();
            if (contentMediaResponses != null) {
                for (MediaResponse response : contentMediaResponses) {
                    // Media type "1" gives an image item whose URL is kept in the tag for Picasso;
                    // every other type is treated as video.
                    if ("1".equalsIgnoreCase(response.getMediaType())) {
                        // currentMediaUrl and imageView are set again in onStoryStarted, so
                        // download and share use the media item being shown.
                        currentMediaUrl = response.getMediaUrl();
                        binding.downloadButton.setVisibility(View.VISIBLE);
                        binding.shareButton.setVisibility(View.VISIBLE);
                        binding.overlayView.setVisibility(View.GONE);
                        imageView = new ImageView(this);
                        imageView.setPadding(0, 80, 0, 0);
                        imageView.setTag(response.getMediaUrl());
                        items.add(new StoryItem(imageView, 10));
                    } else {
                        currentMediaUrl = response.getMediaUrl();
                        binding.downloadButton.setVisibility(View.VISIBLE);
                        binding.shareButton.setVisibility(View.GONE);
                        VideoView videoView = new VideoView(this);
                        videoView.setPaddingRelative(20, 20, 20, 20);
                        videoView.setPadding(20, 80, 100, 0);
                        // The tag holds the proxied URL, which setupVideo later plays.
                        videoView.setTag(IpacApplication.getProxy(this).getProxyUrl(response.getMediaUrl()));
                        items.add(new StoryItem(videoView, 60));
                    }
                }
            }
        }
        // If building the progress view throws, the error is only logged and storyProgress keeps
        // the previous story's instance.
        try {
            storyProgress = new StoryProgressView(this, items, binding.storyContainer, this, R.drawable.default_story_progress_drawable);
            storyProgress.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the URL stored in the view's tag and sets this item's progress length from the real
     * video length; the caller has already paused progress.
     */
    private void setupVideo(VideoView v, int position, StoryProgressView pv) {
        v.setVideoURI(Uri.parse((String) v.getTag()));
        v.requestFocus();

        v.suspend();
        v.start();

        v.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override public boolean onInfo(MediaPlayer mp, int what, int extra) {
                Log.d("VideoInfo", what + " == " + extra);
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    try {
                        // getDuration is in milliseconds, so a 45000 ms clip gives 45 for this
                        // position.
                        pv.setDuration(position, v.getDuration() / 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        v.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                try {
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog, and the progress view skips to the next item instead.
                    pv.skip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Smooth-scrolls the strip so the item at position lines up with the start edge; scroller
     * errors are logged and ignored.
     */
    private void scrollToPosition(int position) {
        try {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
                @Override protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected int getHorizontalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Runs as each item begins. It records the media URL and image view for share and download,
     * detects a step back from the first item, and holds progress while media loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStoryStarted(@NotNull View view, @NotNull final StoryProgressView progress, int position) {
        if (view instanceof ImageView || view instanceof VideoView) {
            // The position matches the media list index because showCurrentStory added items in
            // the same order; text stories use a TextView and skip this.
            currentMediaUrl = stories.get(currentIndex).getContentMediaSet().get(position).getMediaUrl();
        }
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        }
        // A second start at position 0 right after position 0 means the user stepped back from the
        // first item. For example, in story 3, item 0 starts and lastPosition goes from -1 to 0; a
        // back tap then restarts item 0, and story 2 is shown.
        if (currentIndex != 0 && lastPosition == 0 && position == 0) {
            showPreviousStory();
        }
        lastPosition = position;
        if (view instanceof ImageView) {
            // Progress waits for Picasso, which resumes it on success and skips the item on
            // failure. The memory cache is neither read nor written.
            progress.pause(true);

            Picasso.get().load((String) view.getTag())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) view, new ImageLoadCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                progress.resume();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Exception e) {
                            try {
                                progress.skip();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else if (view instanceof VideoView) {
            progress.pause(true);
            setupVideo((VideoView) view, position, progress);
        }
    }

    /**
     * Called when a story is picked in the strip; it jumps straight to that story.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPageSelected(View view, int position) {
        currentIndex = position;
        scrollToPosition(position);
        showCurrentStory();
    }

    /**
     * Called after the last item of the current story ends.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStoryFinished() {
        // At the end of last story finish activity
        if (currentIndex == stories.size() - 1) {
            this.finish();
        } else {
            showNextStory();
        }
    }

    /**
     * Sets up the layout and stories, records in preferences that stories were seen, and wires the
     * close, share and download buttons.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stories);
        setupStories();
        PrefsManager.getInstance().save(this, PrefsManager.PREF_STORY_SEEN);
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(stories.get(currentIndex).getNewsTitle());
            }
        });
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download name is "Story" plus the current date as yyyy-MM-dd, so downloads
                // on the same day get the same base name.
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                downloadMedia("Story" + timeStamp, currentMediaUrl);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        storyProgress.resume();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resumes progress whenever the activity becomes visible, matching the pause in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            storyProgress.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses progress while the activity is hidden so items do not advance in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            storyProgress.pause(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Plays the stories passed in the launching intent one at a time, starting at the clicked
 * position. showStory builds a single StoryItem (an ImageView or a VideoView) for the story at
 * storyPosition and gives it to a new StoryPlayer. The player calls back onNextCalled to load the
 * media and done when the item's time runs out. done then advances storyPosition or ends the
 * activity. The share, download and like buttons act on the story at storyPosition, and like
 * results come back through the ApiCallback onSuccess. The lifecycle methods pause and resume
 * whichever storyPlayer showStory created last.
 */
package com.pk.connect.activities.new_login;

import okhttp3.ResponseBody;

import app.adapters.BaseStoryAdapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.network.ApiClient;
import api.ApiClient2;
import api.RequestManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.binding.RecyclerListBinding;

import callbacks.ApiCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.activities.BaseActivity;
import com.pk.connect.models.home.MediaResponse;
import com.pk.connect.models.home.RESULT;
import com.pk.connect.models.new_login.GeneralVoteResponse;
import com.pk.connect.models.new_login.Story;
import com.pk.connect.models.new_login.StoryAndBannerData;
import com.pk.connect.models.new_login.StoryAndBannerModel;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import app.common.DownloadHelper;
import app.common.PrefsManager;


import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import stories.StoryItem;
import stories.StoryPlayer;
import stories.StoryCallback;

public class StoriesActivity extends BaseActivity implements StoryCallback ,ApiCallback{

    /**
     * Image stories get STATIC_TIME_IMAGE and video stories get STATIC_TIME_VIDEO. The video value
     * is replaced by the real length in seconds once playVideo calls setVideoDuration.
     */
    public static final int STATIC_TIME_IMAGE = 10;
    public static final int STATIC_TIME_TEXT = 10;
    public static final int STATIC_TIME_VIDEO = 60;
    private BaseStoryAdapter adapter;
    private RecyclerListBinding binding;
    private StoryPlayer storyPlayer;
    public static final String ARG_STORIES = "stories";
    private ArrayList<Story> stories;
    public static final String ARG_CLICKED_POSITION = "clicked_position";
    /**
     * Horizontal layout manager for recyclerList, which smoothScroll also drives. It is built at
     * field initialisation with the activity as its context.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    /**
     * Paging marker read from the intent (default 1) and later from the server's next value. -1
     * means no further page, which makes done finish after the last story.
     */
    private int nextStory;
    private int pageCnt;
    /**
     * Index of the item last reported by onNextCalled. showStory resets it to -1 so the first
     * report for a new story never counts as going back.
     */
    private int currentItem = -1;
    private static final int REQUEST_CODE_STORIES = 706;
    private static final int REQUEST_CODE_STORIES_LIKE = 707;
    /**
     * Index into stories of the story on screen. showStory, the click handlers and the like
     * response all read it.
     */
    private int storyPosition;
    private boolean isLiked = false;
    private String referralCode;
    private int mediaType;
    private RESULT homeModel;
    private ArrayList<MediaResponse> mediaResponses;

    private ResolveInfo resolveInfo;
    private String shareContent;
    private String storyLink;
    private Uri fileUri;
    private ImageView imageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stories);
        initRecyclerView();
        referralCode = PrefsManager.getInstance().getString(StoriesActivity.this,
                PrefsManager.KEY_REFERRAL_CODE);
        binding.backImage.setOnClickListener(v -> {

            finish();
        });

        binding.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download title is "Story" followed by today's date as year-month-day, so
                // downloads made on the same day get the same title.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date();
                String currentDate= dateFormat.format(date);
                DownloadImage("Story"+currentDate, storyLink);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 786 is the request code DownloadShare gives the share chooser. On cancel, playback
        // paused by DownloadShare is resumed.
        if (requestCode == 786)
        {
            if (resultCode == RESULT_OK)
            {

            } else if (resultCode == RESULT_CANCELED)
            {
                storyPlayer.resume();
            }

        }

    }


    /**
     * When storage permission is missing this only asks for it and returns, so the user must tap
     * again after granting it. The file type is chosen by whether ".mp4" appears anywhere in the
     * URL, so "clip.mp4?x=1" counts as video. enqueue returns at once, and the system finishes the
     * download in the background with its own completion notification.
     */
    private void DownloadImage(String title, String url) {
        if(AppUtils.isStoragePermissionMissing(this)) {
            AppUtils.requestStoragePermission(this);
            return;
        }

        boolean isVideo = url.contains(".mp4");
        try {

            if (isVideo) {

                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false).setTitle(title)
                        .setMimeType("video/mp4")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                File.separator + title + ".mp4");

                downloadManager.enqueue(request);
                Toast.makeText(this, getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();

            } else {

                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(url);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false).setTitle(title)
                        .setMimeType("image/jpeg")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                File.separator + title + ".jpg");

                downloadManager.enqueue(request);
                Toast.makeText(this, getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses playback, then shares the bitmap currently in imageView if it holds a BitmapDrawable.
     * For video stories showStory sets imageView to null, so only text is shared.
     */
    private void DownloadShare(String url) {

        storyPlayer.pause(true);
        Bitmap icon = null;
        if (imageView != null && imageView.getDrawable() instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        Uri bmpUri = null;
        if (icon != null) {
            // insertImage writes the bitmap into the shared image store, titled with the URL, and
            // returns a content URI string that other apps can read.
            bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                    icon, url, null));
        }


        if (bmpUri != null) {
            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.setType("image/jpeg");
        } else {
            share.setType("text/plain");
        }

        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // The shared text is the URL wrapped in asterisks, followed by a line inviting the reader
        // to get the app.
        share.putExtra(Intent.EXTRA_TEXT, "*"+url+"*"+"\n\n"+"Click the link below to download the application"+"\n"+"https://play.google.com/store/apps/details?id=com.pk.connect");
        startActivityForResult(Intent.createChooser(share, "Share Image"), 786);
    }


    /**
     * Neither goNext nor goPrev checks bounds. done only calls goNext when the story is not the
     * last, and onNextCalled only calls goPrev when storyPosition is not 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void goNext() {
        storyPosition = storyPosition + 1;
        showStory();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void goPrev() {
        storyPosition = storyPosition - 1;
        showStory();
    }

    /**
     * Reads the intent extras. stories must be non-null and the clicked position must be within
     * it, because showStory indexes the list straight away. pageCnt defaults to 0 and nextStory to
     * 1.
     */
    private void initRecyclerView() {
        binding.recyclerList.setLayoutManager(layoutManager);
        storyPosition = getIntent().getIntExtra(ARG_CLICKED_POSITION, 0);
        stories = (ArrayList<Story>) getIntent().getSerializableExtra(ARG_STORIES);
        nextStory = getIntent().getIntExtra("nextStory",1);
        pageCnt = getIntent().getIntExtra("pageCnt",0);
        showStory();
    }

    private void DownloadStatus(String url) {
        storyPlayer.pause(true);

        // The file name is the last path segment, so ".../a/pic.jpg" gives "pic.jpg". A URL of
        // just "/" splits into zero parts and keeps the default name.
        String[] arr = url.split("/");
        String fileName = "PK Connect Download";
        if (arr.length > 0) {
            fileName = arr[arr.length - 1];
        }

        DownloadHelper.download(this, System.currentTimeMillis(), "image",
                DownloadHelper.folder, url, fileName, (filePath, mimeType, file) -> {
                    // Playback resumes only on success. On error the message is shown and the
                    // player stays paused.
                    storyPlayer.resume();
                    Toast.makeText(this, R.string.story_download, Toast.LENGTH_SHORT).show();
                }, (error, msg) -> {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                });
    }

    private void getStories() {
        // pageCnt advances only when the device is online and more pages are signalled. In every
        // other case, including nextStory being -1, the no-internet toast is shown.
        if (AppUtils.isNetworkConnected(this) && nextStory!=-1) {
            pageCnt++;
            ApiInterface apiInterface = ApiClient2.create(StoriesActivity.this, ApiInterface.class);
        } else {
            AppUtils.showShortToast(this, getString(R.string.no_internet));
        }
    }

    private void likeStory() {
        // The answer comes back through onSuccess with REQUEST_CODE_STORIES_LIKE. When offline,
        // nothing is sent and no message is shown.
        if (AppUtils.isNetworkConnected(this)) {
            Call<ResponseBody> call = ApiClient2.create(StoriesActivity.this, ApiInterface.class).
                    likeStory(stories.get(storyPosition).getStory_id());
            RequestManager.getInstance().enqueue(this, call, this, REQUEST_CODE_STORIES_LIKE);
        }
    }

    private void showStory() {
        // Clears the previous story's view and resets the like and item state before the new story
        // is built.
        binding.contentLayout.removeAllViews();
        isLiked = false;
        Story story = stories.get(storyPosition);
        currentItem = -1;
        int time = STATIC_TIME_IMAGE;


        List<StoryItem> storyItemList = new ArrayList<>();
        // Records the view each time a story is shown, including when goPrev returns to a story.
        postStoryView(story.getStory_id());
        // Objects.equals treats a null liked flag as not liked.
        if (Objects.equals(story.is_liked(), "1")) {
            isLiked = true;
            binding.imageBadge.setImageResource(R.drawable.ic_like_red_fill);
        }else {
            binding.imageBadge.setImageResource(R.drawable.ic_wht_unlike);
        }

        binding.titleText.setText(story.getStory_likes());

        if ("image".equalsIgnoreCase(story.getStory_type())) {
            storyLink =story.getStory_url();
            imageView = new ImageView(this);
            imageView.setPadding(0, 80, 0, 0);
            // The image URL is kept in the view's tag. onNextCalled loads it with Picasso when the
            // player reaches this item.
            imageView.setTag(story.getStory_url());
            storyItemList.add(new StoryItem(imageView, time));

        }
        else{
            storyLink =story.getStory_url();
            imageView = null;

            VideoView videoView = new VideoView(this);
            videoView.setPaddingRelative(20,20,20,20);
            videoView.setPadding(20, 80, 100, 0);
            // The tag holds the proxy cache URL instead of the raw URL. playVideo reads it back
            // from the tag.
            videoView.setTag(IpacApplication.getProxyCacheServer(this).getProxyUrl(story.getStory_url()));
            storyItemList.add(new StoryItem(videoView, STATIC_TIME_VIDEO));


        }



        try {
            // A new player replaces the previous one on every call. If the constructor throws, the
            // field keeps the old player, or stays null on the first call, and the lifecycle
            // methods act on that.
            storyPlayer = new StoryPlayer(this, storyItemList, binding.contentLayout,
                    this, R.drawable.default_story_progress_drawable);
            storyPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Listeners are set again on each call and read storyPosition at click time. Video stories
        // share their thumbnail URL instead of the video URL.
        binding.imageRight.setOnClickListener(v -> {

            FirebaseAnalytics.getInstance(this)
                    .logEvent("story_share", null);

               if ("image".equalsIgnoreCase(stories.get(storyPosition).getStory_type())) {
                   DownloadShare(stories.get(storyPosition).getStory_url());
               } else {

                   DownloadShare(stories.get(storyPosition).getStory_thumbnail());
               }
        });

        binding.imageBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLiked blocks repeat like requests. showStory sets it from the story's liked
                // flag.
                if (!isLiked) {
                    likeStory();
                }
            }
        });
    }

    /**
     * Plays the video whose URL is in the tag. When rendering starts, it reports the real duration
     * in whole seconds for this item, so 45300 ms becomes 45.
     */
    private void playVideo(VideoView videoView, int position, StoryPlayer storyPlayer) {
        videoView.setVideoURI(Uri.parse((String) videoView.getTag()));
        videoView.requestFocus();
        videoView.suspend();
        videoView.start();
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                Log.d("VideoInfo", what + " == " + extra);
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    try {
                        storyPlayer.setVideoDuration(position, videoView.getDuration() / 1000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return true;
                }
                return false;
            }
        });

        // Returning true marks the error as handled, so VideoView shows no dialog of its own. The
        // player is stopped instead of waiting out the time.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                try {
                    storyPlayer.stop();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }
        });
    }

    private void postStoryView(String story_id) {
        if (AppUtils.isNetworkConnected(this)) {

            String language = PrefsManager.getLanguage(StoriesActivity.this);

            String credentials = "API_USERNAME" + ":" + "API_PASSWORD";
            // NO_WRAP keeps a line break out of the Authorization header value.
            String auth = "Basic "
                    + Base64.encodeToString(credentials.getBytes(),
                    Base64.NO_WRAP);

            String access_token=PrefsManager.getInstance().getString(StoriesActivity.this,PrefsManager.KEY_ACCESS_TOKEN);
            Call<GeneralVoteResponse> call = ApiClient.getClient().create(ApiInterface.class)
                    .postViewStory(auth, ""+language, "android", "62",
                    "1.8.0", access_token, "1",story_id.toString());
            // Success and failure are only logged; neither changes the screen or the story data.
            call.enqueue(new Callback<GeneralVoteResponse>() {
                @Override
                public void onFailure(Call<GeneralVoteResponse> apiCall, Throwable t) {
                    Log.d("storyViewedLOG","onfailed called "+ story_id.toString());
                }



                @Override
                public void onResponse(Call<GeneralVoteResponse> apiCall, Response<GeneralVoteResponse> result) {
                    Log.d("storyViewedLOG","storyViewd "+ story_id.toString());
                }
            });


        } else {
            // showStory calls this for every story, so each story shown while offline shows this
            // toast.
            AppUtils.showShortToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * SNAP_TO_START aligns the target item with the start edge of the horizontal list, not just
     * bringing it into view.
     */
    private void smoothScroll(int targetSlideIndex) {
        try {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected int getHorizontalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

            smoothScroller.setTargetPosition(targetSlideIndex);
            layoutManager.startSmoothScroll(smoothScroller);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void done() {
        // With 5 stories, position 4 is the last. It loads more only when nextStory is not -1;
        // otherwise the activity finishes.
        if (storyPosition == stories.size() - 1) {
            if (nextStory != -1) {
                getStories();
            } else {
                finish();
            }
        } else {
            goNext();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onNextCalled(@NotNull View view, @NotNull StoryPlayer storyPlayer, int index) {
        // showStory resets currentItem to -1, so the first report of item 0 only records it. A
        // second report of item 0 while still on item 0 moves to the previous story, unless this
        // is the first story.
        if (storyPosition != 0 && currentItem == 0 && index == 0) {
            goPrev();
        }
        currentItem = index;
        if (view instanceof ImageView) {
            // Playback stays paused until the image loads. Success resumes it and an error stops
            // it. The memory policy skips Picasso's memory cache for both reading and writing.
            storyPlayer.pause(true);
            Picasso.get().load((String) view.getTag())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into((ImageView) view, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            try {
                                storyPlayer.resume();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            try {
                                storyPlayer.stop();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } else if (view instanceof VideoView) {
            // Paused here. The player gets the real duration once playVideo's rendering-start
            // callback fires.
            storyPlayer.pause(true);
            playVideo((VideoView) view, index, storyPlayer);
        }

    }

    /**
     * Jumps straight to the given story. The position is not bounds-checked before showStory
     * indexes the list.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onItemClick(View view, int position) {
        storyPosition = position;
        showStory();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart also runs right after onCreate. The catch covers a player that failed to build
        // in showStory.
        try {
            storyPlayer.resume();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pausing when the activity is no longer visible keeps story timers from running in
            // the background.
            storyPlayer.pause(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        storyPlayer.resume();
    }


    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // Appends the next page to the existing list and takes the new next marker. A non-numeric
        // marker throws and is caught, leaving the list grown but the position unchanged. goNext
        // then moves into the first new story.
        if (requestCode == REQUEST_CODE_STORIES) {
            try {
                Gson gson = new Gson();
                StoryAndBannerModel vpModel = gson.fromJson(response, StoryAndBannerModel.class);
                if (vpModel != null) {
                    if (vpModel.getStatus() == 200) {
                        StoryAndBannerData data = vpModel.getData();
                        ArrayList<Story> stories = data.getStories();
                        this.stories.addAll(stories);
                        nextStory = Integer.parseInt(vpModel.getData().getNext());
                        if (binding.recyclerList.getAdapter() != null) {
                            binding.recyclerList.getAdapter().notifyDataSetChanged();
                        }
                        goNext();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        } else if (requestCode == REQUEST_CODE_STORIES_LIKE) {
            try {
                Gson gson = new Gson();
                GeneralVoteResponse vpModel = gson.fromJson(response, GeneralVoteResponse.class);
                if (vpModel != null) {
                    if (vpModel.getStatus() == 200)
                    {
                        // The badge only calls likeStory when isLiked is false, so this sets it to
                        // true. The count is parsed and incremented, so "12" becomes "13" on
                        // screen and in the list. Setting the liked flag to "1" means the story
                        // opens as liked when shown again.
                        isLiked = !isLiked;
                        binding.titleText.setText(String.valueOf(Integer.parseInt(stories.get(storyPosition).getStory_likes())+1));
                        this.stories.get(storyPosition).setStory_likes(String.valueOf(Integer.parseInt(stories.get(storyPosition).getStory_likes())+1));

                        binding.imageBadge .setImageResource(R.drawable.ic_like_red_fill);
                        this.stories.get(storyPosition).set_liked("1");

                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

    }

    @Override
    public void onError(String response, int httpCode, String errorMsg) {
        // Any failed request, view or like, shows the same generic message and leaves playback
        // unchanged.
        AppUtils.showShortToast(this, getString(R.string.error));
    }

    @Override
    public void onFailure() {
        AppUtils.showShortToast(this, getString(R.string.error));
    }
}

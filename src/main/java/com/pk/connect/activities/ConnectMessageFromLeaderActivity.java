/*
 * Fetches the special video list from the server, shows it in a recycler view, and handles taps on
 * its rows to play a video or send a like or dislike vote. onCreate binds views and the toolbar,
 * then, if the network is up, starts loadSpecialVideos and wires pull-to-refresh to the same load.
 * The list callback stores the result in videoList, and showVideoList builds an adapter over it.
 * Both network methods build the same Basic header, token and language before enqueuing an
 * asynchronous Retrofit call.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.models.getspecialvideolisting.ResultItem;
import com.pk.connect.models.getspecialvideolisting.SpecialVideoLikeOrDislikeResponseDTO;
import com.pk.connect.models.getspecialvideolisting.SpecialVideoListingResponse;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import adapters.VideoAdapter;

import bindings.ActivityConnectMessageFromLeaderBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listeners.VideoActionListener;

import com.pk.connect.network.ApiClient;

/**
 * Shows the special video list in a recycler view and lets the user
 * play a video or like / dislike it.
 */
public class ConnectMessageFromLeaderActivity extends BaseActivity implements VideoActionListener {
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ActivityConnectMessageFromLeaderBinding binding;
    /**
     * Holds the last list the server returned; null until the first successful response, and
     * replaced on each reload.
     */
    private List<ResultItem> videoList;

    /**
     * Enqueues the list request and returns at once. Retrofit on Android delivers the callback on
     * the main thread, so the callback may touch views directly.
     */
    private void loadSpecialVideos() {
        String credentials = "YOUR_API_USER:YOUR_API_PASSWORD";
        // Basic auth value: the credentials string Base64-encoded with NO_WRAP, so no line break
        // ends up inside the header.
        String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        // Session token saved in preferences; it is sent along with the Basic header.
        String token = app.common.PrefsManager.getInstance().getString(this, app.common.PrefsManager.KEY_TOKEN);
        String currentLanguage = app.common.PrefsManager.getLanguage(this);
        // A stored language of "hi" is sent as "ta"; any other code is sent unchanged.
        // postLikeOrDislike repeats this mapping, so keep the two in step.
        if(currentLanguage.equals("hi"))
        {
            currentLanguage = "ta";
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Callback<SpecialVideoListingResponse> callback = new Callback<SpecialVideoListingResponse>() {
            @Override
            public void onResponse(Call<SpecialVideoListingResponse> call, Response<SpecialVideoListingResponse> response) {
                // The progress bar is hidden here and in onFailure.
                progressBar.setVisibility(View.GONE);
                // Retrofit leaves the body null for non-2xx replies, so such replies only show the
                // empty view and leave the current list in place.
                if (response.body() == null) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // An empty result shows the empty view but still falls through, so the recycler
                // gets an empty adapter and old rows are cleared.
                if(response.body().getResult().size()==0){
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                videoList = response.body().getResult();

                showVideoList();
            }

            @Override
            public void onFailure(Call<SpecialVideoListingResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AppUtils.showToast(ConnectMessageFromLeaderActivity.this, getString(R.string.no_internet));
            }
        };
        apiInterface.getSpecialVideoList(currentLanguage,
                token, basicAuth).enqueue(callback);
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_videos);
        progressBar = findViewById(R.id.pb);
    }

    /**
     * Stops the pull-to-refresh spinner straight after enqueuing, without waiting for the reply;
     * the list itself updates later, when onResponse runs.
     */
    private void refreshVideos() {
        loadSpecialVideos();
        binding.swipeRefresh.setRefreshing(false);
    }
    /**
     * Sends one vote for a video; status is the word passed in ("like" or "dislike" from
     * onLikeClicked). A successful reply is ignored, and only a failure shows a toast.
     */
    private void postLikeOrDislike(String videoId,String status) {
        String credentials = "YOUR_API_USER:YOUR_API_PASSWORD";
        String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        String token = app.common.PrefsManager.getInstance().getString(this, app.common.PrefsManager.KEY_TOKEN);
        String currentLanguage = app.common.PrefsManager.getLanguage(this);
        if(currentLanguage.equals("hi"))
        {
            currentLanguage = "ta";
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Callback<SpecialVideoLikeOrDislikeResponseDTO> callback = new Callback<SpecialVideoLikeOrDislikeResponseDTO>() {
            @Override
            public void onResponse(Call<SpecialVideoLikeOrDislikeResponseDTO> call, Response<SpecialVideoLikeOrDislikeResponseDTO> response) {
            }

            @Override
            public void onFailure(Call<SpecialVideoLikeOrDislikeResponseDTO> call, Throwable t) {
                AppUtils.showToast(ConnectMessageFromLeaderActivity.this, getString(R.string.no_internet));
            }
        };
        // The first three arguments are fixed values sent with every vote. They are followed by
        // the language, token, Basic header, status word and video id.
        apiInterface.postLikeOrDislike("android","15","1.2.9",
                currentLanguage,token,
                basicAuth,status,videoId).enqueue(callback);
    }
    private void setupToolbar() {
        binding.toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The right icon opens the notification list and finishes this screen, so going back from
        // there does not return here.
        binding.toolbar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
            }
        });
    }

    /**
     * Builds a new adapter over videoList on every load instead of updating the old one, and sets
     * a vertical LinearLayoutManager each time.
     */
    private void showVideoList() {
        VideoAdapter adapter = new VideoAdapter(videoList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_message_from_leader);
        bindViews();
        setupToolbar();
        String loginStatus = app.common.PrefsManager.getInstance().getString(this, app.common.PrefsManager.KEY_LOGIN_STATUS);
        // The network is checked only once. When offline, only a toast shows: no load starts and
        // pull-to-refresh is never wired, so the screen stays empty until it is reopened.
        if (AppUtils.isNetworkAvailable(this)) {
            binding.swipeRefresh.setOnRefreshListener(() -> refreshVideos());
            loadSpecialVideos();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }



    @Override
    public void onVideoClicked(int position, ResultItem videoEntry) {
        // Plays the proxy cache server's URL for the row's media URL rather than the raw URL;
        // position is not used.
        AppUtils.playVideo(this, IpacApplication.getProxyCacheServer(this).getProxyUrl(videoEntry.getMediaUrl()), "");
    }


    @Override
    public void onLikeClicked(int position, ResultItem item, View view) {
        // Offline taps only show a toast; the heart icon and the view tag stay as they were.
        if (AppUtils.isNetworkAvailable(this)) {
            String isLiked = (String) view.getTag();

            if ("yes".equalsIgnoreCase(isLiked)) {
                view.setTag("no");
                view.setBackgroundResource(R.drawable.ic_vector_filled_heart);

            } else {
                view.setTag("yes");
                postLikeOrDislike(item.getVideoId(),"dislike");
                view.setBackgroundResource(R.drawable.ic_new_like_up);
            }
            if(item.getIsLiked().equals("0"))
            {
                postLikeOrDislike(item.getVideoId(),"like");

            }
            else if(item.getIsLiked().equals("1"))
            {
                postLikeOrDislike(item.getVideoId(),"dislike");

            }
            // The item keeps the state this tap left ("no" marks a liked video), so the next tap
            // sends the other vote.
            item.setIsLiked("no".equals(view.getTag()) ? "1" : "0");
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }



}

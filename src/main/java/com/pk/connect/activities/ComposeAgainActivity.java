/*
 * Opens a tweet URL in a WebView for a like, comment or retweet task, then checks through the
 * Twitter API whether the user did it and returns RESULT_OK or RESULT_CANCELED. onCreate reads the
 * tweet id from the URL, with 0 meaning none; intent extras mark a like or a comment task, and any
 * other task is checked as a retweet. Back starts a check: likes are looked up among the liked
 * tweets, comments by the task text in the timeline, and retweets by the retweeted tweet's id in
 * the timeline. When no stored session is usable, login runs first and its callback stores the
 * user id and name before the same check. A page whose URL contains "complete?" starts the like
 * check for like tasks and otherwise fetches a profile page with OkHttp and searches its HTML for
 * the tweet id.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;

import client.TwitterClient;

import callback.LoginCallback;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class ComposeAgainActivity extends BaseActivity {

    private View progressBar;
    private TwitterClient twitterClient;
    /**
     * 0 means no usable id; every path started by back cancels at once while it is still 0.
     */
    private long tweetId = 0;
    private String taskContent;
    /**
     * Static, so all instances share one logger; the BODY level logs full request and response
     * bodies.
     */
    private static HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * Built per activity with 600-second connect, read and write timeouts; used only by
     * checkRetweetStatus.
     */
    private OkHttpClient httpClient = new OkHttpClient().newBuilder()
            .connectTimeout(600L, TimeUnit.SECONDS)
            .readTimeout(600L, TimeUnit.SECONDS)
            .writeTimeout(600L, TimeUnit.SECONDS)
            .addInterceptor(httpLogger)
            .build();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);
        twitterClient = new TwitterClient();
        twitterClient.init(this);
        // The same URL is loaded into the WebView and parsed for the tweet id below.
        String url = getIntent().getStringExtra("PARAMS_TASK_URL");
        taskContent = getIntent().getStringExtra("PARAMS_TASK_CONTENT");
        WebView webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.loadUrl("about:blank");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ComposeAgainWebClient());
        webView.loadUrl(url);

        // The tweet id is the last path segment of the task URL
        try {
            // Example: a URL ending in /status/12345 gives the segment "12345" and tweetId 12345;
            // a non-numeric last segment makes parseLong throw, which leaves 0.
            Uri myUri = Uri.parse(url);
            String id = myUri.getLastPathSegment();
            tweetId = Long.parseLong(id);
        } catch (Exception e) {
            tweetId = 0;
        }

        findViewById(R.id.txtBack).setOnClickListener(view -> onBackPressed());

        if (!PrefsManager.getInstance().contains(this, "SHOW_TWITTER_ALERT_DIALOG")) {
            showInstructionDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed to twitterClient unfiltered.
        twitterClient.onLoginResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending API fetches so their handlers cannot finish this destroyed
        // activity; the OkHttp call in checkRetweetStatus is not held in this set.
        disposables.dispose();
        if (!isFinishing()) AppUtils.hideProgress();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The like test comes first, so an intent carrying both a like and a comment extra is
        // handled as a like.
        if (isLikeTask()) {
            handleLikeTask();
        } else if (isCommentTask()){
            handleCommentOrRetweetTask();
        }else{
            // Neither like nor comment means a retweet check; without a tweet id there is nothing
            // to compare, so the task is cancelled right away.
            if (tweetId == 0) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                handleCommentOrRetweetTask();
            }
        }
    }

    private void checkTweetLiked(long sessionId, String username) {
        AppUtils.showProgress(this, "#4f72a1");
        // The response is parsed as a JSON array of tweet objects; a parse error lands in the
        // catch and then in the cancel block.
        twitterClient.fetchLikedTweets(sessionId, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.hideProgress();
                        boolean isFound = false;
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                // Either form of the id counts: id_str compared as text, or id
                                // read as a long. Example: tweetId 12345 matches
                                // {"id_str":"12345"} and {"id":12345}; a missing id reads as ""
                                // and 0, which cannot match because handleLikeTask never gets this
                                // far with 0.
                                if (String.valueOf(tweetId).equalsIgnoreCase(jsonObject.optString("id_str")) || tweetId == jsonObject.optLong("id")
                                ) {
                                    isFound = true;
                                }
                                if (isFound) {
                                    setResult(RESULT_OK);
                                    finish();
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (!isFound) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.hideProgress();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    private void checkCommentOrRetweet(long sessionId, String username) {
        AppUtils.showProgress(this, "#4f72a1");
        // One timeline fetch serves both comment and retweet tasks; isCommentTask is tested again
        // below to choose how the response is searched.
        twitterClient.fetchTimeline(sessionId, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.hideProgress();
                        boolean isFound = false;
                        if (isCommentTask()) {

                            // CR and LF are removed from both sides without a space. Example: task
                            // "Nice\npost" becomes "Nicepost", which a tweet reading "Nice post"
                            // does not contain, so the match fails.
                            String taskText = taskContent.replaceAll("\r", "").replaceAll("\n", "").trim();

                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    if (jsonObject.has("text")
                                            && !jsonObject.optString("text").equalsIgnoreCase("")
                                            && jsonObject.optString("text")
                                            .replaceAll("\r", "")
                                            .replaceAll("\n", "")
                                            .trim().contains(taskText)) {
                                        isFound = true;
                                    }
                                    if (isFound) {
                                        setResult(RESULT_OK);
                                        finish();
                                        break;
                                    }
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } else {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    // Only entries flagged retweeted that carry a retweeted_status
                                    // are tested, and the id compared is the original tweet's.
                                    // Example: tweetId 777 matches an entry whose retweeted_status
                                    // has id_str "777".
                                    if (jsonObject.optBoolean("retweeted", false)
                                            && jsonObject.has("retweeted_status")) {
                                        // getJSONObject throws when retweeted_status is not an
                                        // object, which ends the loop and leads to
                                        // RESULT_CANCELED.
                                        JSONObject retweetedObj = jsonObject.getJSONObject("retweeted_status");
                                        if (String.valueOf(tweetId).equalsIgnoreCase(retweetedObj.optString("id_str")) || tweetId == retweetedObj.optLong("id")) {
                                            isFound = true;
                                        }
                                        if (isFound) {
                                            setResult(RESULT_OK);
                                            finish();
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Covers no match, an empty array and a parse error alike; after a match
                        // isFound is true and this block is skipped.
                        if (!isFound) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.hideProgress();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }


    private void handleLikeTask() {
        // A like cannot be checked without an id, so the task cancels before any login; the return
        // keeps the session code below from running.
        if (tweetId == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // All three tests must pass to skip login; the stored id came from a long, so
        // Long.parseLong reads it back.
        if (hasSessionId() && hasSessionUsername() && hasTwitterSession()) {
            checkTweetLiked(Long.parseLong(PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID")), PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME"));
        } else {
            // After login the id and username are saved for later launches, then the like check
            // runs; exceptions in this callback are dropped.
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        PrefsManager.getInstance().put(ComposeAgainActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().put(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        checkTweetLiked(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onError(TwitterException exception) {
                    // Only a toast is shown: no result is set and the activity stays open.
                    AppUtils.showToast(ComposeAgainActivity.this, exception.getLocalizedMessage());
                }
            };
            twitterClient.login(callback);
            twitterClient.start();
        }
    }

    private void handleCommentOrRetweetTask() {
        // Same guard as handleLikeTask; it also covers comment tasks, which onBackPressed sends
        // here without testing the id.
        if (tweetId == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (hasSessionId() && hasSessionUsername() && hasTwitterSession()) {
            checkCommentOrRetweet(Long.parseLong(PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID")), PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME"));
        } else {
            // Same login path as handleLikeTask, ending in the timeline check.
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        PrefsManager.getInstance().put(ComposeAgainActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().put(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        checkCommentOrRetweet(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onError(TwitterException exception) {
                    AppUtils.showToast(ComposeAgainActivity.this, exception.getLocalizedMessage());
                }
            };
            twitterClient.login(callback);
            twitterClient.start();
        }
    }

    private boolean hasTwitterSession() {
        // Each step is null-checked in order, so a missing manager, session or token gives false
        // and leads to login.
        return TwitterCore.getInstance().getSessionManager() != null
                && TwitterCore.getInstance().getSessionManager().getActiveSession() != null
                && TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken() != null;
    }

    private boolean isCommentTask() {
        // True only when the extra is present, non-null, non-empty and equal to "comment" ignoring
        // case, so "Comment" counts but "comments" does not; the null test comes before
        // equalsIgnoreCase so it cannot throw.
        return getIntent().hasExtra("PARAMS_TASK_COMMENT")
                && getIntent().getStringExtra("PARAMS_TASK_COMMENT") != null
                && !getIntent().getStringExtra("PARAMS_TASK_COMMENT").isEmpty()
                && getIntent().getStringExtra("PARAMS_TASK_COMMENT").equalsIgnoreCase("comment");
    }

    private boolean hasSessionUsername() {
        return PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME") != null && !PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME").isEmpty();
    }

    private boolean hasSessionId() {
        return PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID") != null && !PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID").isEmpty();
    }

    private boolean isLikeTask() {
        // Same four-step test as isCommentTask, for the value "like".
        return getIntent().hasExtra("PARAMS_TASK_LIKE")
                && getIntent().getStringExtra("PARAMS_TASK_LIKE") != null
                && !getIntent().getStringExtra("PARAMS_TASK_LIKE").isEmpty()
                && getIntent().getStringExtra("PARAMS_TASK_LIKE").equalsIgnoreCase("like");
    }

    private void checkRetweetStatus() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgress(this, "#fff");
            // The profile URL comes from the stored "twitter_id" preference, not from the session
            // id or username that login stores.
            Request.Builder builder = new Request.Builder().url("https://twitter.com/" + PrefsManager.getInstance().get(this, "twitter_id"));
            Request request = builder.build();
            // enqueue runs the request off the main thread and calls onFailure or onResponse on an
            // OkHttp worker thread.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    AppUtils.hideProgress();
                    // No result is set before finish, so the caller receives the Activity default,
                    // RESULT_CANCELED.
                    finish();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // A null body also sets no result, so the finish below returns RESULT_CANCELED
                    // by default.
                    if (response.body() != null) {
                        try {
                            // The profile page lists the tweet id once it has been shared
                            if (response.body().string().contains(String.valueOf(tweetId))) {
                                setResult(RESULT_OK);
                            } else {
                                setResult(RESULT_CANCELED);
                            }
                        } catch (Exception ex) {
                            setResult(RESULT_CANCELED);
                        }
                    }
                    AppUtils.hideProgress();
                    finish();
                }
            });
        }
    }

    /**
     * OK with the box unchecked stores nothing, so the dialog returns on the next launch. OK with
     * the box checked stores true and Cancel stores false, and either one hides it for good.
     */
    private void showInstructionDialog() {
        View checkBoxView = View.inflate(this, R.layout.checkbox, null);
        CheckBox checkBox = checkBoxView.findViewById(R.id.checkbox);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.instruction);
        builder.setMessage(R.string.twitter_task_instruction_message)
                .setView(checkBoxView)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        (dialog, id) -> {
                            if (checkBox.isChecked())
                                PrefsManager.getInstance().putBoolean(ComposeAgainActivity.this, "SHOW_TWITTER_ALERT_DIALOG", true);
                            dialog.dismiss();
                        })
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, id) -> {
                            PrefsManager.getInstance().putBoolean(ComposeAgainActivity.this, "SHOW_TWITTER_ALERT_DIALOG", false);
                            dialog.cancel();
                        }).show();
    }

    public class ComposeAgainWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar is shown at the start of each page load and hidden when the load
            // finishes.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // Any exception raised by the checks started here is dropped.
            try {
                // A URL containing "complete?" starts a check: like tasks run the liked-tweets
                // check, and every other task, comments included, goes to the profile-page check.
                if (isLikeTask() && url.contains("complete?")) {
                    handleLikeTask();
                } else if (url.contains("complete?")) {
                    checkRetweetStatus();
                }
            } catch (Exception ignored) {
            }
        }

    }

}

/*
 * Shows the Twitter mobile site in a WebView so the user can post a tweet or follow an account.
 * When the user goes back, it checks through the Twitter API whether that task was done and
 * returns RESULT_OK or RESULT_CANCELED to the caller. The intent extras choose the mode: a
 * non-empty follow id opens the named profile and later checks the following list, and otherwise
 * the compose page opens and later the timeline is searched for the task text. A check needs a
 * stored session id, a stored username and an active TwitterCore session with a token; if any is
 * missing, login runs first and its callback stores both values before starting the same check.
 * Each check shows a progress overlay and runs off the main thread, and its subscription joins a
 * CompositeDisposable that onDestroy disposes.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import java.util.regex.Pattern;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.pk.connect.R;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;

import client.TwitterClient;

import callback.LoginCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class ComposeActivity extends BaseActivity {
    private WebView webView;
    private View progressBar;
    private TwitterClient twitterClient;
    /**
     * Text the posted tweet must contain; read from the intent and used only by the timeline
     * check, which calls replaceAll on it and so needs it non-null.
     */
    private String taskContent;
    /**
     * Both follow fields start empty, but onCreate replaces them with the intent extras, which are
     * null when absent; a null or empty followId selects the tweet task everywhere it is tested.
     */
    private String followId = "";
    private String followName = "";
    /**
     * Holds every pending fetch, so that onDestroy can dispose them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);
        twitterClient = new TwitterClient();
        twitterClient.init(this);
        taskContent = getIntent().getStringExtra("PARAMS_TASK_CONTENT");
        followId = getIntent().getStringExtra("PARAMS_FOLLOW_ID");
        followName = getIntent().getStringExtra("PARAMS_FOLLOW_NAME");
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.loadUrl("about:blank");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDomStorageEnabled(true);
        // The client only toggles the progress bar around page loads and leaves requests as they
        // are.
        webView.setWebViewClient(new ComposeWebClient());
        AppCompatTextView txtBack = findViewById(R.id.txtBack);
        String url;
        if (followId != null && !followId.isEmpty())
            url = "https://mobile.twitter.com/" + followName;
        else
            url = "https://mobile.twitter.com/compose/tweet/";
        webView.loadUrl(url);

        // The on-screen back label runs the same check as the system back key, so neither closes
        // the activity directly; finish is called by the check's result handlers.
        txtBack.setOnClickListener(view -> onBackPressed());

        // Any stored value, true or false, counts as present, so the dialog shows only while the
        // key has never been written.
        if (!PrefsManager.getInstance().contains(this, "SHOW_TWITTER_ALERT_DIALOG")) {
            showInstructionDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 140 is passed to twitterClient; results for other codes reach only the
        // superclass.
        if (requestCode == 140)
            twitterClient.onLoginResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels pending fetches, so their onSuccess or onError cannot call
        // setResult or finish on this destroyed activity.
        disposables.dispose();
        if (!isFinishing()) AppUtils.hideProgress();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same test as in onCreate, so the check run here matches the page that was opened.
        if (followId != null && !followId.isEmpty()) {
            handleFollowTask();
        } else {
            handleTweetTask();
        }
    }

    private void checkFollowing(long sessionId, String username) {
        // The overlay is hidden in both onSuccess and onError, so each completed request clears
        // it.
        AppUtils.showProgress(this, "#4f72a1");
        twitterClient.fetchFollowing(sessionId, username, "-1")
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
                        // These are whole-token tests, so the name "bob" is not found inside
                        // "bobby". A parse exception leaves isFound false, which gives
                        // RESULT_CANCELED.
                        try {
                            // The follow counts only when both the name and the id appear in the response
                            String text = Jsoup.parse(response).text();
                            // Example: with followId "42", the text "id 42," matches because a
                            // comma is not a word character, while "id 420" and "x_42" do not.
                            if (containsToken(text, followName) && containsToken(text, followId))
                                isFound = true;
                        } catch (Exception ignored) {
                        }

                        if (isFound)
                            setResult(RESULT_OK);
                        else
                            setResult(RESULT_CANCELED);
                        // Whichever result was set, finish follows at once, so the caller receives
                        // it without further input.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.hideProgress();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    private void checkTweetContent(long sessionId, String username) {
        AppUtils.showProgress(this, "#4f72a1");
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
                        // Both sides lose CR and LF with no space put in their place. Example:
                        // task "Hello\nworld " becomes "Helloworld", and a tweet "Hi
                        // Hello\nworld!" becomes "Hi Helloworld!", which contains it.
                        String taskText = taskContent.replaceAll("\r", "").replaceAll("\n", "").trim();
                        boolean isFound = false;
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // The first match sets RESULT_OK, finishes and leaves the loop; an
                            // empty array, no match or a parse error falls through to the
                            // RESULT_CANCELED block below.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                // String.contains is true for an empty argument, so an empty task
                                // text matches any tweet with non-empty text.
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

    private void handleFollowTask() {
        // onBackPressed calls this only with a non-empty followId, so this branch is not taken
        // from there.
        if (followId == null || followId.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
        }
        // All three tests must pass to reuse the stored session; the id was stored with
        // String.valueOf of a long, so Long.parseLong reads it back.
        if (hasSessionId() && hasSessionUsername() && hasTwitterSession()) {
            checkFollowing(Long.parseLong(PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID")), PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME"));
        } else {
            // After login the user's id and username are stored for later launches and the follow
            // check starts with them; any exception in this callback is dropped.
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        PrefsManager.getInstance().put(ComposeActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().put(ComposeActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        checkFollowing(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onError(TwitterException exception) {
                    // A login error only shows a toast: no result is set and the activity stays
                    // open, so the user can press back again.
                    AppUtils.showToast(ComposeActivity.this, exception.getLocalizedMessage());
                }
            };
            twitterClient.login(callback);
            twitterClient.start();
        }
    }

    private void handleTweetTask() {
        // Same three-part session test as the follow task; on success the stored id and username
        // feed the timeline check.
        if (hasSessionId() && hasSessionUsername() && hasTwitterSession()) {
            Log.d("Twitter", "sharedPref : " + PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID"));
            checkTweetContent(Long.parseLong(PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID")), PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME"));
        } else {
            // Mirrors the follow task's login: the new id and username are stored, then the
            // timeline is checked with them.
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        PrefsManager.getInstance().put(ComposeActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().put(ComposeActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        Log.d("Twitter", "signIn : " + result.data.getUserId());
                        checkTweetContent(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onError(TwitterException exception) {
                    AppUtils.showToast(ComposeActivity.this, exception.getLocalizedMessage());
                }
            };
            twitterClient.login(callback);
            twitterClient.start();
        }
    }

    private boolean hasTwitterSession() {
        // Each step of the chain is null-checked in order, so a missing manager, session or token
        // gives false rather than an exception.
        return TwitterCore.getInstance().getSessionManager() != null
                && TwitterCore.getInstance().getSessionManager().getActiveSession() != null
                && TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken() != null;
    }

    private boolean hasSessionUsername() {
        // A null or empty stored username counts as absent and leads the callers to login.
        return PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME") != null && !PrefsManager.getInstance().get(this, "SESSION_TWITTER_USERNAME").isEmpty();
    }

    private static boolean containsToken(String text, String token) {
        // Pattern.quote makes the token literal, so regex characters in a name are matched as
        // plain text; the lookarounds need a non-word character or a string edge on each side.
        return Pattern.compile("(?<![A-Za-z0-9_])" + Pattern.quote(token) + "(?![A-Za-z0-9_])")
                .matcher(text).find();
    }

    private boolean hasSessionId() {
        // Same null-or-empty rule as hasSessionUsername, applied to the stored user id.
        return PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID") != null && !PrefsManager.getInstance().get(this, "TWITTER_SESSION_ID").isEmpty();
    }

    /**
     * The dialog can close only through its buttons. OK with the box checked stores true, and
     * Cancel stores false. OK with the box unchecked stores nothing, so the dialog returns on the
     * next launch.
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
                                PrefsManager.getInstance().putBoolean(ComposeActivity.this, "SHOW_TWITTER_ALERT_DIALOG", true);
                            dialog.dismiss();
                        })
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, id) -> {
                            PrefsManager.getInstance().putBoolean(ComposeActivity.this, "SHOW_TWITTER_ALERT_DIALOG", false);
                            dialog.cancel();
                        }).show();
    }

    public class ComposeWebClient extends WebViewClient {

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Defers to the default handling, so no request is altered.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar stays visible from the start of each page load until onPageFinished hides
            // it.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }
}

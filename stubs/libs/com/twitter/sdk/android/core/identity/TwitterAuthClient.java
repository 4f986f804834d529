package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stand-in for Twitter Kit's sign-in (Twitter's OAuth pages are an outside service): the account
 * signed in on this device is the setting twitter.account ("id:screen_name", a system property);
 * without it the sign-in fails as a cancelled one does.
 */
public class TwitterAuthClient {
    public static final int REQUEST_CODE = 140;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterCore.getInstance().setContext(activity.getApplicationContext());
        String account = System.getProperty("twitter.account");
        if (account == null || !account.contains(":")) {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
            return;
        }
        String[] parts = account.split(":", 2);
        TwitterSession session = new TwitterSession(new TwitterAuthToken("token-" + parts[0], "secret"),
                Long.parseLong(parts[0]), parts[1]);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

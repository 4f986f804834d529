package twitterlogin;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import twittercallbacks.TwitterLoginCallback;

/**
 * Twitter sign-in of the screens that link a Twitter account, through Twitter Kit's
 * TwitterAuthClient (request code 140): the session signed in goes to the callback. The screen
 * passes its results on through onActivityResult.
 */
public class TwitterAuthManager {

    private Activity activity;
    private TwitterAuthClient authClient;
    private TwitterLoginCallback callback;

    public void init(Activity activity) {
        this.activity = activity;
        authClient = new TwitterAuthClient();
    }

    public void setCallback(TwitterLoginCallback callback) {
        this.callback = callback;
    }

    public void login() {
        login(callback);
    }

    public void login(TwitterLoginCallback callback) {
        this.callback = callback;
        authClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                callback.onSuccess(result);
            }

            @Override
            public void failure(TwitterException exception) {
                callback.onFailure(exception);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }
}

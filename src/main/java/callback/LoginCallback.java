package callback;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Outcome of a Twitter sign-in started by client.TwitterClient.
 */
public interface LoginCallback {
    void onSuccess(Result<TwitterSession> result);

    void onError(TwitterException exception);
}

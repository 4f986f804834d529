package twittercallbacks;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** What TwitterAuthManager hands back: the signed-in session, or the sign-in's failure. */
public interface TwitterLoginCallback {

    void onSuccess(Result<TwitterSession> result);

    void onFailure(TwitterException exception);
}

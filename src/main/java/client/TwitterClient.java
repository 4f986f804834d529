package client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pk.connect.R;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.IOException;

import callback.LoginCallback;
import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the user in to Twitter and reads what a Twitter task is checked against: whom the user
 * follows, the user's tweets and likes. Reads go to the Twitter API at the setting
 * twitter.api.url (system property), else the string resource twitter_api_url; each answer is
 * the response text, delivered as a Single.
 */
public class TwitterClient {
    private Activity activity;
    private TwitterAuthClient authClient;
    private LoginCallback loginCallback;
    private final OkHttpClient httpClient = new OkHttpClient();

    public void init(Activity activity) {
        this.activity = activity;
        authClient = new TwitterAuthClient();
    }

    /** The callback of the next sign-in. */
    public void login(LoginCallback callback) {
        loginCallback = callback;
    }

    /** Starts the sign-in; the outcome goes to the callback given to login. */
    public void start() {
        authClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                loginCallback.onSuccess(result);
            }

            @Override
            public void failure(TwitterException exception) {
                loginCallback.onError(exception);
            }
        });
    }

    /** Hands the sign-in screen's result (request code 140) on to the sign-in. */
    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    /** The accounts the user follows, one page from cursor ("-1" is the first). */
    public Single<String> fetchFollowing(long userId, String screenName, String cursor) {
        return get("friends/list.json", userId, screenName, cursor);
    }

    /** The user's latest tweets, a JSON array of tweets with their "text". */
    public Single<String> fetchTimeline(long userId, String screenName) {
        return get("statuses/user_timeline.json", userId, screenName, null);
    }

    /** The tweets the user liked, a JSON array of tweets with their "id_str". */
    public Single<String> fetchLikedTweets(long userId, String screenName) {
        return get("favorites/list.json", userId, screenName, null);
    }

    private Single<String> get(String path, long userId, String screenName, String cursor) {
        return Single.fromCallable(() -> {
            Context context = activity.getApplicationContext();
            HttpUrl.Builder url = HttpUrl.get(System.getProperty("twitter.api.url", context.getString(R.string.twitter_api_url)))
                    .newBuilder().addPathSegments(path)
                    .addQueryParameter("user_id", String.valueOf(userId))
                    .addQueryParameter("screen_name", screenName);
            if (cursor != null) {
                url.addQueryParameter("cursor", cursor);
            }
            try (Response response = httpClient.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("Twitter API " + response.code());
                }
                return response.body().string();
            }
        });
    }
}

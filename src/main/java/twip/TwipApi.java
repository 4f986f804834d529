package twip;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Twitter API client of a session with the two calls Twitter Kit's own services lack: follow and like. */
public class TwipApi extends TwitterApiClient {

    public TwipApi(TwitterSession session) {
        super(session);
    }

    public TwipService getService() {
        return getService(TwipService.class);
    }

    public interface TwipService {
        /** Follows the account named by screen name and id. */
        @POST("friendships/create.json")
        Call<ResponseBody> follow(@Query("follow_screen_name") String screenName, @Query("follow_user_id") String userId,
                                  @Query("follow") boolean follow);

        /** Likes the tweet with the given id. */
        @POST("favorites/create.json")
        Call<ResponseBody> toFavourite(@Query("id") String id);
    }
}

package api;

import android.content.Context;

import com.pk.connect.network.ApiClient;

/**
 * Service factory the screens use: a Retrofit proxy of the given API interface on the backend
 * client. The live programme's calls go to the same backend.
 */
public class ApiClient2 {
    public static <T> T create(Context context, Class<T> service) {
        return ApiClient.createService(context, service);
    }

    public static <T> T createPkLiveService(Context context, Class<T> service) {
        return create(context, service);
    }
}

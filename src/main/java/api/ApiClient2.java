package api;

import android.content.Context;

import com.pk.connect.network.ApiClient;

/**
 * Service factory the screens use: a Retrofit proxy of the given API interface on the backend
 * client.
 */
public class ApiClient2 {
    public static <T> T createService(Context context, Class<T> service) {
        return ApiClient.createService(context, service);
    }
}

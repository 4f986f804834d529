package api;

import android.content.Context;

import com.pk.connect.R;
import com.pk.connect.network.ApiClient;

/**
 * Service factory the screens use: a Retrofit proxy of the given API interface on the backend
 * client. The live programme's calls go to their own host (setting pk_live_base_url, system
 * property pk.live.base.url), which by default is the backend itself.
 */
public class ApiClient2 {
    public static <T> T create(Context context, Class<T> service) {
        return ApiClient.createService(context, service);
    }

    public static <T> T createPkLiveService(Context context, Class<T> service) {
        String url = System.getProperty("pk.live.base.url", context.getString(R.string.pk_live_base_url));
        return url.isEmpty() ? create(context, service) : ApiClient.getClient(context, url).create(service);
    }
}

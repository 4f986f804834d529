package com.pk.connect.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.PrefsManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's REST backend. The base URL is the system property
 * api.base.url when set, else the resource api_base_url. Every request carries the app's
 * headers (platform, version, language and the stored access token) unless the call sets them.
 */
public class ApiClient {
    private static final Map<String, Retrofit> clients = new HashMap<>();

    /**
     * The client of the running app (IpacApplication's context).
     */
    public static Retrofit getClient() {
        return getClient(IpacApplication.getAppContext());
    }

    public static synchronized Retrofit getClient(Context context) {
        Context app = context.getApplicationContext();
        String baseUrl = System.getProperty("api.base.url", app.getString(R.string.api_base_url));
        // One client per app and base URL: its header interceptor reads that app's stored token.
        String key = System.identityHashCode(app) + "@" + baseUrl;
        Retrofit retrofit = clients.get(key);
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor(app))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does by default on Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            clients.put(key, retrofit);
        }
        return retrofit;
    }

    public static <T> T createService(Context context, Class<T> service) {
        return getClient(context).create(service);
    }

    private static class HeaderInterceptor implements Interceptor {
        private final Context context;

        HeaderInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            addIfAbsent(request, builder, "platform", "1");
            addIfAbsent(request, builder, "version-code", "62");
            addIfAbsent(request, builder, "version-name", "1.8.0");
            addIfAbsent(request, builder, "lang", PrefsManager.getLanguage(context));
            addIfAbsent(request, builder, "Accesstoken",
                    PrefsManager.getInstance().getString(context, PrefsManager.KEY_ACCESS_TOKEN));
            return chain.proceed(builder.build());
        }

        private static void addIfAbsent(Request request, Request.Builder builder, String name, String value) {
            if (value != null && request.header(name) == null) {
                builder.header(name, value);
            }
        }
    }
}

package com.twitter.sdk.android.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.services.StatusesService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for Twitter Kit's API client (Twitter's servers are an outside service): Retrofit
 * services against the setting twitter.api.url (system property), else the app's string resource
 * twitter_api_url. Each call names the session's account by user_id and screen_name, as the
 * app's own Twitter reads do.
 */
public class TwitterApiClient {
    private final Retrofit retrofit;

    public TwitterApiClient(final TwitterSession session) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl.Builder url = chain.request().url().newBuilder();
            if (session != null) {
                url.addQueryParameter("user_id", String.valueOf(session.getUserId()))
                        .addQueryParameter("screen_name", session.getUserName());
            }
            return chain.proceed(chain.request().newBuilder().url(url.build()).build());
        }).build();
        // Callbacks run on the main thread, as the library's do.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl()).client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    private static String baseUrl() {
        Context context = TwitterCore.getInstance().getContext();
        String fallback = context == null ? null
                : context.getString(context.getResources().getIdentifier("twitter_api_url", "string", context.getPackageName()));
        return System.getProperty("twitter.api.url", fallback);
    }

    public StatusesService getStatusesService() {
        return getService(StatusesService.class);
    }

    protected <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}

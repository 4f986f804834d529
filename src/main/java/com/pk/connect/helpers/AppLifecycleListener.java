/*
 * Records when the app goes to the background and reports that time to the server the next time it
 * comes to the foreground. onMoveToBackground stores a formatted timestamp in preferences, and
 * onMoveToForeground sends it with the device id through logSession, so each report carries the
 * end of the previous session. Both handlers do nothing while YouTube live is active, act only for
 * a logged-in user, and ignore every error, including a failed request.
 */
package com.pk.connect.helpers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pk.connect.IpacApplication;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import app.common.PrefsManager;

import api.ApiClient2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;
import java.util.HashMap;

public class AppLifecycleListener implements LifecycleObserver {

    private final String logTag = AppLifecycleListener.class.getName();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {

        // Returning early while live is playing means no end time is saved, so the next report
        // carries the time of an earlier stop.
        boolean is_youtube_active = IpacApplication.getInstance().isYoutubeLiveActive();
        if (is_youtube_active){return;}

        try {
            saveSessionEndTime();
        } catch (Exception ignore) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        boolean is_youtube_active = IpacApplication.getInstance().isYoutubeLiveActive();
        if (is_youtube_active){return;}

        try {
            sendSessionLog();
        } catch (Exception ignore) {
        }

    }

    /**
     * Stores the current time as text in the pattern yyyy-MM-dd HH:mm:ss under
     * SESSION_END_DATE_TIME, overwriting the previous value.
     */
    private void saveSessionEndTime() {
        boolean isLoggedIn = PrefsManager.getInstance()
                .getBoolean(IpacApplication.getInstance().getApplicationContext(),
                        PrefsManager.KEY_IS_LOGGED_IN);
        if (isLoggedIn) {
            PrefsManager.getInstance().putString(
                    IpacApplication.getInstance().getApplicationContext(),
                    "SESSION_END_DATE_TIME",
                    AppUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Sends the stored end time as deactive_date together with device_id. The request runs
     * asynchronously through Retrofit's enqueue, and the stored value is not cleared after
     * sending.
     */
    private void sendSessionLog() {

        boolean isLoggedIn = PrefsManager.getInstance()
                .getBoolean(IpacApplication.getInstance().getApplicationContext(),
                        PrefsManager.KEY_IS_LOGGED_IN);
        if (isLoggedIn) {
            ApiInterface apiService =
                    ApiClient2.create(IpacApplication.getInstance().getApplicationContext(),
                            ApiInterface.class);

            HashMap<String,String> params = new HashMap<>();
            params.put("device_id",
                    AppUtils.getDeviceId(IpacApplication.getInstance().getApplicationContext()));
            params.put("deactive_date",
                    PrefsManager.getInstance()
                            .getString(IpacApplication.getInstance()
                                            .getApplicationContext(),
                                    "SESSION_END_DATE_TIME"));

            Call<ResponseBody> call = apiService.logSession(params);

            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call,
                                       @NonNull Response<ResponseBody> response) {
                    try {
                        ResponseBody apiResponse = response.body();
                        if (apiResponse == null) {
                            return;
                        }

                        // The body is read in full and discarded; the result changes no state.
                        apiResponse.string();

                    } catch (Exception ignore) {
                    }
                }

                // Failures are dropped without retry; the stored end time is overwritten at the
                // next background event anyway.
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call,
                                      @NonNull Throwable throwable) {
                }
            });
        }
    }
}

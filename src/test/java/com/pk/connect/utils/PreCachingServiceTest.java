package com.pk.connect.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pk.connect.Backend;
import com.pk.connect.IpacApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreCachingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Two stories on the server; WorkManager runs the worker, which caches the first 500 KiB of each. */
    @Test public void cachesTheStoryUrlsItIsGiven() throws Exception {
        String[] urls = {upload("stories/1.mp4", 600 * 1024), upload("stories/2.mp4", 800 * 1024)};
        // work-testing 2.7.1 is not served, so WorkManager itself runs the work. It runs work only in the
        // app's default process, which Robolectric's application info leaves unnamed.
        WorkManager.initialize(context, new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName()).build());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PreCachingService.class)
                .setInputData(new Data.Builder().putStringArray("KEY_STORY_DATA", urls).build()).build();
        WorkManager.getInstance(context).enqueue(request);

        Backend.await("the worker to finish", () -> state(request).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, state(request));
        for (String url : urls) {
            assertEquals(500 * 1024, IpacApplication.getExoCache().getCachedBytes(url, 0, 500 * 1024));
        }
    }

    private static WorkInfo.State state(OneTimeWorkRequest request) {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a file of the given size on the stand-in as the app's uploader does and returns its URL. */
    private String upload(String key, int size) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "uploads/" + key).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new byte[size]);
        }
        assertEquals(200, connection.getResponseCode());
        return backend.baseUrl() + "uploads/" + key;
    }
}

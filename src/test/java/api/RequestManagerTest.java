package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import backend.BackendStandIn;
import callbacks.ApiCallback;
import com.pk.connect.network.ApiInterface;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private static BackendStandIn backend;

    /**
     * Keeps the last callback's kind and data. kind stays null until a callback runs, and onError
     * leaves requestCode unset because that method does not receive one.
     */
    static class Recorder implements ApiCallback {
        String kind;
        int code;
        String body;
        int requestCode;

        @Override public void onSuccess(int code, String response, int requestCode) {
            kind = "success"; this.code = code; body = response; this.requestCode = requestCode;
        }

        @Override public void onError(String errorBody, int code, String message) {
            kind = "error"; this.code = code; body = errorBody;
        }

        @Override public void onFailure() {
            kind = "failure";
        }

        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            // Polls every 20 ms for up to 10 s, idling the main looper each time. The assert fails
            // the test if no callback came.
            while (kind == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no callback", kind);
        }
    }

    @BeforeClass public static void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
    }

    @AfterClass public static void stopBackend() {
        backend.stop();
        System.clearProperty("api.base.url");
    }

    private Recorder checkVersion(int versionCode) throws InterruptedException {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "1");
        map.put("version_code", String.valueOf(versionCode));
        ApiInterface api = ApiClient2.create(RuntimeEnvironment.getApplication(), ApiInterface.class);
        Recorder recorder = new Recorder();
        RequestManager.getInstance().enqueue(RuntimeEnvironment.getApplication(), api.getAppVersion(map), recorder, 1);
        recorder.await();
        return recorder;
    }

    @Test public void versionCheckReachesCallbackWithReplyForTheVersionSent() throws Exception {
        // With release 63 set, version 62 gets is_cur_version "1" with the release's name and
        // update type, while 63 itself gets "0". The request code 1 comes back unchanged.
        backend.setRelease(63, "1.9.0", "3");
        Recorder older = checkVersion(62);
        assertEquals("success", older.kind);
        assertEquals(1, older.requestCode);
        JsonObject result = JsonParser.parseString(older.body).getAsJsonObject().getAsJsonObject("RESULT");
        assertEquals("1", result.get("is_cur_version").getAsString());
        assertEquals("1.9.0", result.get("version_name").getAsString());
        assertEquals("3", result.get("update_type").getAsString());

        Recorder current = checkVersion(63);
        JsonObject same = JsonParser.parseString(current.body).getAsJsonObject().getAsJsonObject("RESULT");
        assertEquals("0", same.get("is_cur_version").getAsString());
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("GET /App_Version")));
    }

    /** A path the backend does not serve (the never-called app-installation report). */
    @Test public void unknownPathReachesOnError() throws Exception {
        ApiInterface api = ApiClient2.create(RuntimeEnvironment.getApplication(), ApiInterface.class);
        Recorder recorder = new Recorder();
        RequestManager.getInstance().enqueue(RuntimeEnvironment.getApplication(), api.appInstallations("", ""), recorder, 7);
        recorder.await();
        assertEquals("error", recorder.kind);
        // The 404 and the reply body reach onError. Request code 7 cannot be checked, since
        // onError has no such argument.
        assertEquals(404, recorder.code);
        assertTrue(recorder.body.contains("App_Installations"));
    }
}

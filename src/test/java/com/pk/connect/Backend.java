package com.pk.connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.pk.connect.models.new_login.OTPVerifyResponseModel;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import valdebex.com.imagecropper.cicularcropper.CropImageActivity;

/**
 * Test support: the backend stand-in on a loopback port with the app pointed at it, a wait
 * that lets the main looper run (animations, delayed posts, network callbacks) until a condition
 * holds, and the camera and crop screens answered as a phone's would.
 */
public final class Backend {
    private Backend() {
    }

    public static BackendStandIn start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        System.setProperty("upload.base.url", backend.baseUrl() + "uploads/");
        return backend;
    }

    public static void stop(BackendStandIn backend) {
        backend.stop();
        System.clearProperty("api.base.url");
        System.clearProperty("upload.base.url");
    }

    /** Signs in through the stand-in, stores the session as EnterOTPActivity does and picks the section as MainUserTypeActivity does. */
    public static void signIn(BackendStandIn backend, Context context, String mobile, String userType) throws Exception {
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        api.sendOTP("en", "Basic x", mobile).execute();
        OTPVerifyResponseModel verified = api.verifyOTPNew("en", "Basic x", mobile,
                backend.lastOtp(mobile), "android", null).execute().body();
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_ACCESS_TOKEN, verified.getData().getAccessToken());
        PrefsManager.getInstance().putString(context, "mobile_number", mobile);
        PrefsManager.getInstance().putString(context, PrefsManager.KEY_IS_JS_MEMBER, verified.getData().is_js_member());
        PrefsManager.getInstance().putBoolean(context, PrefsManager.KEY_IS_LOGIN, true);
        api.getUpdateUserType(userType).execute();
    }

    /**
     * Answers the camera request the screen started last, as the camera app would: writes a photo
     * where the intent's EXTRA_OUTPUT asks and returns RESULT_OK.
     */
    public static void answerCamera(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length())))) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Runs the crop screen the screen started last and hands its result back. */
    public static void answerCrop(Activity screen) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        await("crop", cropper::isFinishing);
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Runs the main looper in 100 ms steps until the condition holds (at most 15 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}

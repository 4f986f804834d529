/*
 * Plain device stand-in for otaliastudios CameraView (the camera is a device; no preview is
 * drawn). It follows the real view's life cycle (opens on resume, closes on pause) and its video
 * calls: takeVideo records until stopVideo or the duration limit, writes the recording to the
 * given file and reports it to the listeners with the reason it ended.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout implements DefaultLifecycleObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private boolean opened;
    private File videoFile;
    private long videoStart;
    private final Runnable durationReached = () -> finishVideo(VideoResult.REASON_MAX_DURATION_REACHED);

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        open();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        close();
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void open() {
        if (opened) return;
        opened = true;
        handler.post(() -> {
            for (CameraListener l : listeners) l.onCameraOpened(new CameraOptions());
        });
    }

    public void close() {
        if (videoFile != null) finishVideo(VideoResult.REASON_USER);
        if (!opened) return;
        opened = false;
        for (CameraListener l : listeners) l.onCameraClosed();
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** Records into file until stopVideo or until durationMillis have passed. */
    public void takeVideo(@NonNull File file, int durationMillis) {
        if (!opened || videoFile != null) {
            for (CameraListener l : listeners) l.onCameraError(new CameraException(CameraException.REASON_VIDEO_FAILED));
            return;
        }
        videoFile = file;
        videoStart = SystemClock.uptimeMillis();
        handler.postDelayed(durationReached, durationMillis);
        handler.post(() -> {
            for (CameraListener l : listeners) l.onVideoRecordingStart();
        });
    }

    public void stopVideo() {
        if (videoFile != null) finishVideo(VideoResult.REASON_USER);
    }

    private void finishVideo(int reason) {
        File file = videoFile;
        videoFile = null;
        handler.removeCallbacks(durationReached);
        long length = SystemClock.uptimeMillis() - videoStart;
        // The device's recording: this stand-in writes what it recorded, its length.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("recording " + length + " ms\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            for (CameraListener l : listeners) l.onCameraError(new CameraException(CameraException.REASON_VIDEO_FAILED));
            return;
        }
        handler.post(() -> {
            for (CameraListener l : listeners) l.onVideoRecordingEnd();
            for (CameraListener l : listeners) l.onVideoTaken(new VideoResult(file, reason));
        });
    }
}

package app.camera.capture;

import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * BaseCaptureCallback.start calls onReady before getLastResult. A null last result defers
 * attaching the session until the next onStarted.
 */
@RequiresApi(21)
public interface CaptureSession {

  /**
   * Returns the last {@link TotalCaptureResult} for the given capture callback, or null if there
   * is none.
   */
  @Nullable
  TotalCaptureResult getLastResult(@NonNull CaptureCallback callback);

  /**
   * Called when the given callback starts using this session.
   *
   * @param callback the capture callback who wants the notification
   */
  void onReady(@NonNull CaptureCallback callback);

  /**
   * Called when the given callback stops using this session.
   *
   * @param callback the capture callback who wants the notification
   */
  void onIdle(@NonNull CaptureCallback callback);
}

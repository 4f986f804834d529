package app.camera.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Receives per-request events from a CaptureSession. Every call carries the session, so one
 * callback can follow any session it is given. BaseCaptureCallback relies on onStarted to attach a
 * session that had no last result at start, and on onClosed to finish.
 */
@RequiresApi(21)
public interface CaptureCallback {

  /**
   * Called when a capture request of the given {@link CaptureSession} has started.
   *
   * @param session The {@link CaptureSession} the request belongs to.
   * @param request The {@link CaptureRequest} that started.
   */
  void onStarted(@NonNull CaptureSession session, @NonNull CaptureRequest request);

  /**
   * Called when the given {@link CaptureSession} is closed for this callback.
   */
  void onClosed(@NonNull CaptureSession session);

  /**
   * Called with a partial {@link CaptureResult} of a capture of the given {@link CaptureSession}.
   *
   * @param session The capture session the given request is associated with.
   * @param request The request for the partial result.
   * @param result The partial result of the capture.
   */
  void onPartialResult(
      @NonNull CaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult result);

  /**
   * Called with the complete {@link TotalCaptureResult} of a capture of the given
   * {@link CaptureSession}.
   *
   * @param session The capture session the given request is associated with.
   * @param request The request for the complete result.
   * @param result The total output metadata from the capture.
   */
  void onCompleted(
      @NonNull CaptureSession session,
      @NonNull CaptureRequest request,
      @NonNull TotalCaptureResult result);
}

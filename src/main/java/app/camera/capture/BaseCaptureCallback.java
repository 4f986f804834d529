/*
 * Base for camera capture callbacks that tracks an integer state, tells listeners each time it
 * changes, and treats Integer.MAX_VALUE as finished. start registers with the session and attaches
 * right away if the session already has a result for this callback; otherwise attaching waits
 * until onStarted. Reaching the finished state, through setState or because the session closes
 * first, notifies the session through onIdle and runs onFinish.
 */
package app.camera.capture;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public abstract class BaseCaptureCallback implements CaptureCallback {

  private final List<StateListener> listeners = new ArrayList<>();
  private CaptureSession session;
  private int state;

  /**
   * Set when start finds no earlier result, so that the next onStarted attaches the session. It is
   * cleared there and again on close.
   */
  private boolean pending;

  /**
   * Starts listening on a session.
   *
   * @param session is the associated session
   */
  public final void start(@NonNull CaptureSession session) {
    this.session = session;
    session.onReady(this);
    if (session.getLastResult(this) != null) {
      attachSession(session);
    } else {
      pending = true;
    }
  }

  /** Attaches the session; overrides must call super. */
  @CallSuper
  protected void attachSession(@NonNull CaptureSession session) {
    this.session = session;
  }

  @Override
  @CallSuper
  public void onStarted(@NonNull CaptureSession session, @NonNull CaptureRequest request) {
    if (pending) {
      attachSession(session);
      pending = false;
    }
  }

  @Override
  public void onPartialResult(
      @NonNull CaptureSession session,
      @NonNull CaptureRequest request,
      @NonNull CaptureResult result) {}

  @Override
  public void onCompleted(
      @NonNull CaptureSession session,
      @NonNull CaptureRequest request,
      @NonNull TotalCaptureResult result) {}

  /** Check if the callback is already finished */
  public boolean isFinished() {
    return state == Integer.MAX_VALUE;
  }

  @Override
  public final void onClosed(@NonNull CaptureSession session) {
    session.onIdle(this);
    // If the callback has not finished, close first calls onStart and then forces the finished
    // state, so onFinish still runs.
    if (!isFinished()) {
      onStart(session);
      setState(Integer.MAX_VALUE);
    }
    pending = false;
  }

  /** Called when the session closes before this callback has finished */
  protected void onStart(@NonNull CaptureSession session) {}

  /** Called once the state reaches Integer.MAX_VALUE */
  protected void onFinish(@NonNull CaptureSession session) {}

  protected final void setState(int state) {
    // Repeated values are ignored, so listeners and onFinish fire only on a real change. The state
    // starts at 0, so setState(0) before any other change does nothing.
    if (state == this.state) {
      // Ignore the repeated state.
      return;
    }
    this.state = state;
    for (StateListener listener : listeners) {
      listener.onStateChanged(this, this.state);
    }
    if (this.state == Integer.MAX_VALUE) {
      session.onIdle(this);
      onFinish(session);
    }
  }
}

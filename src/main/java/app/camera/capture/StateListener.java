package app.camera.capture;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * BaseCaptureCallback calls this only when the new state differs from the previous one.
 */
@RequiresApi(21)
public interface StateListener {

  /**
   * Report the state change of the {@link CaptureCallback}.
   *
   * @param callback the callback whose state changed.
   * @param state the new state of the callback; Integer.MAX_VALUE means the callback finished
   */
  void onStateChanged(@NonNull CaptureCallback callback, int state);
}

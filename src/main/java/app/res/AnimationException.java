/*
 * Unchecked exception for animation failures, built from either a message or a wrapped cause. The
 * annotation marks it for library-internal use only.
 */
package app.res;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AnimationException extends RuntimeException {
  public AnimationException(@NonNull String m) {
    super(m);
  }

  public AnimationException(@NonNull Throwable cause) {
    super(cause);
  }
}

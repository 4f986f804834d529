package app.animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Provides a value for an animated property.
 *
 * @param <T> Property type.
 */
public class LottieValueCallback<T> {

  /**
   * Created once and reused by every getValueInternal call, so no object is allocated per frame.
   */
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

  @Nullable protected T value;
  @Nullable private BaseKeyframeAnimation<?, ?> animation = null;

  /**
   * staticValue may be null, and the default getValue then returns null on every frame.
   */
  public LottieValueCallback(@Nullable T staticValue) {
    this.value = staticValue;
  }

  /**
   * Sets the animation this callback is attached to.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Nullable
  public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
                                  float linearKeyframeProgress, float linearAnimationProgress, float progress) {
    return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, linearAnimationProgress, progress));
  }

  /**
   * Override this to return a different value at each frame.
   * The default implementation will hold a static value.

   * @return The value.
   */
  @Nullable
  public T getValue(LottieFrameInfo<T> frameInfo) {
    // Ignores frameInfo and returns the constructor value, or whatever a subclass has since stored
    // in value.
    return value;
  }
}

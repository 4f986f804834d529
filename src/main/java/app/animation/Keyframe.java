package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Data class to hold a section of an animation.
 */
public class Keyframe<T> {
  /**
   * The composition can be null.
   */
  @Nullable
  private final LottieComposition composition;

  @Nullable public final T startValue;
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;

  public final float startFrame;
  /**
   * These initial values mark a cache as unread for the lazy getters below. A real value equal to
   * a marker is re-read on every call.
   */
  private float startValueFloat = -3.9876458E06F;
  private int startValueInt = 784923401;


  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  /**
   * Equivalent to startFrame but in progress time instead of frame time.
   */
  private float startProgress = Float.MIN_VALUE;
  /**
   * Float.MIN_VALUE marks both progress fields as not yet computed. It is the smallest positive
   * float, not a negative one.
   */
  private float endProgress = Float.MIN_VALUE;

  /**
   * @param composition The LottieComposition. Can be null.
   * @param startValue The start value of the keyframe. Can be null.
   * @param endValue The end value of the keyframe. Can be null. Can be the same
   *                 as startValue.
   * @param startFrame The start frame of the animation in composition frame rate time.
   * @param endFrame The end frame of the animation in composition frame rate time.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }


  /**
   * Static keyframe with the same start and end value, no interpolator and no composition, so its
   * progress always spans 0 to 1.
   */
  public Keyframe(T value) {
    composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: startFrame 30, getStartFrame() 10 and getDurationFrames() 40 give (30 - 10) / 40 = 0.5. The result is
      // computed once and then cached.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  /**
   * Returns 1 when no end frame is set.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Example: start progress 0.5, frames 30 to 50 and getDurationFrames() 40 give 0.5 + 20 / 40 = 1.0.
        float durationFrames = endFrame - startFrame;
        float durationProg = durationFrames / composition.getDurationFrames();
        endProgress = getStartProgress() + durationProg;
      }
    }
    return endProgress;
  }

  /**
   * May be null.
   */
  @Nullable public Float endFrame;

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      // Throws ClassCastException if startValue is not a Float, and NullPointerException if it is
      // null.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  private float endValueFloat = -3.9876458E06F;
  private int endValueInt = 784923401;

  /**
   * Cached on the first call, so later assignments to the public endValue field are not picked up
   * here.
   */
  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }
  
  /**
   * Whether the keyframe contains the given progress.
   */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // The range is half-open, so a progress on a shared boundary belongs only to the later
    // keyframe.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public boolean isStatic() {
    return interpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

}

/*
 * Reads a page indicator's XML attributes into a shared IndicatorConfig, filling in defaults and
 * clamping out-of-range values. readAttributes obtains one TypedArray and passes it through four
 * readers in a fixed order before recycling it. The order matters: readLayoutAttrs decides the
 * stroke from the animation type that readAnimationAttrs has just stored. Results are written
 * straight into the config given to the constructor, so every holder of that config sees them.
 */
package app.ui.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smarteist.autoimageslider.a_2;

import animation.AnimationType;
import indicatormodel.IndicatorConfig;
import indicatormodel.Orientation;
import indicatormodel.ToggleMode;
import utils.DensityUtils;

public class IndicatorAttributes {

    private IndicatorConfig attributes;

    public IndicatorAttributes(@NonNull IndicatorConfig attrs) {
        attributes = attrs;
    }

    private void readIndicatorAttrs(@NonNull TypedArray typedArray) {
        int mTypedValue = a_2.T;
        int mTypedValue2 = a_2.G;
        int mTypedValue3 = a_2.I;
        int mTypedValue4 = a_2.H;
        int mTypedValue5 = a_2.P;

        // Missing attributes fall back to -1 for the resource id and the count, true for animate
        // and false for interactive.
        int id = typedArray.getResourceId(mTypedValue, -1);
        boolean animate = typedArray.getBoolean(mTypedValue2, true);
        boolean interactiveStatus = typedArray.getBoolean(mTypedValue3, false);
        int count = typedArray.getInt(mTypedValue4, -1);

        // Only the exact value -1, which is also the missing-attribute default, becomes 3; other
        // negative counts are kept.
        if (count == -1) {
            count = 3;
        }

        int selectedPosition = typedArray.getInt(mTypedValue5, 0);
        // Clamps the start position to the range 0 to count - 1: with count 3, a value of 5
        // becomes 2 and -2 becomes 0. A count of 0 or less skips the upper bound.
        if (selectedPosition < 0) {
            selectedPosition = 0;
        } else if (count > 0 && selectedPosition > count - 1) {
            selectedPosition = count - 1;
        }
        this.attributes.setResourceId(id);
        this.attributes.setAnimate(animate);
        this.attributes.setInteractive(interactiveStatus);
        this.attributes.setCount(count);
        this.attributes.setSelectedPosition(selectedPosition);
        // The selected, selecting and last-selected positions all start equal, so no transition is
        // pending after setup.
        this.attributes.setSelectingPosition(selectedPosition);
        this.attributes.setLastSelectedPosition(selectedPosition);
    }

    private void readColorAttrs(@NonNull TypedArray typedArray) {
        int mTypedValue = a_2.S;
        int mTypedValue2 = a_2.Q;
        // Defaults used when the color attributes are absent.
        int unselectedColorId = Color.parseColor("#33ffffff");
        int selectedColorId = Color.parseColor("#ffffff");

        int unselectedColor = typedArray.getColor(mTypedValue, unselectedColorId);
        int selectedColor = typedArray.getColor(mTypedValue2, selectedColorId);

        this.attributes.setUnselectedColor(unselectedColor);
        this.attributes.setSelectedColor(selectedColor);
    }

    /**
     * Maps a stored integer to an animation type. Any value outside 0 to 9 becomes NONE instead of
     * throwing.
     */
    private AnimationType toAnimationType(int ordinal) {
        switch (ordinal) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.COLOR;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.WORM;
            case 4:
                return AnimationType.SLIDE;
            case 5:
                return AnimationType.FILL;
            case 6:
                return AnimationType.THIN_WORM;
            case 7:
                return AnimationType.DROP;
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * Public and static, so it can be used without an instance. 2 and any unknown value map to
     * Auto.
     */
    public static ToggleMode toOrientationMode(int ordinal) {
        switch (ordinal) {
            case 0:
                return ToggleMode.On;
            case 1:
                return ToggleMode.Off;
            case 2:
                return ToggleMode.Auto;
            default:
                return ToggleMode.Auto;
        }
    }

    private void readAnimationAttrs(@NonNull TypedArray typedArray) {
        int mTypedValue = a_2.J;
        int mTypedValue2 = a_2.E;
        int defTypedValue2 = 350;
        int mTypedValue3 = a_2.F;
        int mTypedValue4 = a_2.N;

        boolean automaticPager = typedArray.getBoolean(mTypedValue, false);

        int interactiveDuration = typedArray.getInt(mTypedValue2, defTypedValue2);
        // Negative durations are raised to 0, and an absent attribute gives 350.
        if (interactiveDuration < 0) {
            interactiveDuration = 0;
        }

        // An absent attribute passes NONE's ordinal, and unknown numbers also end at NONE.
        AnimationType type = toAnimationType(
                typedArray.getInt(mTypedValue3, AnimationType.NONE.ordinal())
        );

        ToggleMode autoVisibility = toOrientationMode(
                typedArray.getInt(mTypedValue4, ToggleMode.Off.ordinal())
        );

        this.attributes.setInteractiveDuration(interactiveDuration);
        this.attributes.setAutomaticPager(automaticPager);
        this.attributes.setAnimationType(type);
        this.attributes.setAutoVisibility(autoVisibility);
    }

    private void readLayoutAttrs(@NonNull TypedArray typedArray) {
        int orientationIndex = typedArray.getInt(a_2.K, Orientation.HORIZONTAL.ordinal());
        int mTypedValue2 = a_2.M;
        int defTypedValue2 = DensityUtils.dpToPx(6);
        int mTypedValue3 = a_2.L;
        int defTypedValue3 = DensityUtils.dpToPx(8);
        int mTypedValue4 = a_2.O;
        float defTypedValue4 = 0.7F;
        int mTypedValue5 = a_2.R;
        int defTypedValue5 = DensityUtils.dpToPx(1);


        // Only index 0 means horizontal; every other stored value is treated as vertical.
        Orientation orientation = orientationIndex == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
        // Dimensions are truncated to whole pixels and negatives are raised to 0. The defaults are
        // a 6 dp radius and 8 dp padding, converted with DensityUtils.
        int selectedRadiusValue = (int) typedArray.getDimension(mTypedValue2, defTypedValue2);
        if (selectedRadiusValue < 0) {
            selectedRadiusValue = 0;
        }

        int padding = (int) typedArray.getDimension(mTypedValue3, defTypedValue3);
        if (padding < 0) {
            padding = 0;
        }

        float scaleFactor = typedArray.getFloat(mTypedValue4, defTypedValue4);

        // The scale factor is kept between 0.3 and 1.0, so 0.1 becomes 0.3 and 1.5 becomes 1.0. An
        // absent attribute gives 0.7.
        if (scaleFactor < 0.3F) {
            scaleFactor = 0.3F;
        } else if (scaleFactor > 1.0F) {
            scaleFactor = 1.0F;
        }

        int strokeWidth = (int) typedArray.getDimension(mTypedValue5, defTypedValue5);
        // The stroke never exceeds the radius: a 6 px radius with a 10 px stroke yields 6 px.
        if (strokeWidth > selectedRadiusValue) {
            strokeWidth = selectedRadiusValue;
        }

        // Only the FILL animation draws a stroke
        int stroke;
        if (this.attributes.getAnimationType() == AnimationType.FILL) {
            stroke = strokeWidth;
        } else {
            stroke = 0;
        }


        this.attributes.setRadius(selectedRadiusValue);
        this.attributes.setOrientation(orientation);
        this.attributes.setPadding(padding);
        this.attributes.setScaleFactor(scaleFactor);
        this.attributes.setStroke(stroke);
    }

    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, a_2.D, 0, 0);

        this.readIndicatorAttrs(typedArray);
        this.readColorAttrs(typedArray);
        this.readAnimationAttrs(typedArray);
        this.readLayoutAttrs(typedArray);
        // The TypedArray is recycled last, after all four readers, because it must not be read
        // once it has been returned.
        typedArray.recycle();
    }


}

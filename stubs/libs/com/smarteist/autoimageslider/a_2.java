// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which Maven Central
// does not serve: its page-indicator styleable, as read by app.ui.pageindicator.IndicatorAttributes.
// The attributes are declared in src/main/res/values/stubslibs.xml (SliderIndicator).
package com.smarteist.autoimageslider;

/** Page-indicator styleable array (D) and the index of each attribute in it (E to T). */
public final class a_2 {
    public static final int[] D = com.pk.connect.R.styleable.SliderIndicator;
    /** Animation duration in ms (integer). */
    public static final int E = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_animationDuration;
    /** Animation type (enum: none, color, scale, worm, slide, fill, thin_worm, drop, swap, scale_down). */
    public static final int F = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_animationType;
    /** Whether the indicator animates (boolean). */
    public static final int G = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_animate;
    /** Number of dots (integer). */
    public static final int H = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_count;
    /** Whether the dots follow the pager interactively (boolean). */
    public static final int I = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_interactive;
    /** Whether the indicator finds its pager by itself (boolean). */
    public static final int J = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_autoPager;
    /** Orientation (enum: horizontal, vertical). */
    public static final int K = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_orientation;
    /** Space between dots (dimension). */
    public static final int L = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_padding;
    /** Dot radius (dimension). */
    public static final int M = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_radius;
    /** When the indicator is shown (enum: on, off, auto). */
    public static final int N = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_autoVisibility;
    /** Scale of unselected dots (float). */
    public static final int O = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_scaleFactor;
    /** Initially selected dot (integer). */
    public static final int P = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_selectedPosition;
    /** Colour of the selected dot. */
    public static final int Q = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_selectedColor;
    /** Stroke width for the fill animation (dimension). */
    public static final int R = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_strokeWidth;
    /** Colour of unselected dots. */
    public static final int S = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_unselectedColor;
    /** Id of the pager the indicator follows (reference). */
    public static final int T = com.pk.connect.R.styleable.SliderIndicator_sliderIndicator_viewPager;

    private a_2() {
    }
}

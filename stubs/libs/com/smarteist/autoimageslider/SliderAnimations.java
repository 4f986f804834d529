// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider), which Maven Central
// does not serve. Written from this app's callers: only the members they use.
package com.smarteist.autoimageslider;

/** How {@link SliderView} changes from one page to the next. */
public enum SliderAnimations {
    /** The new page fades in over the old one, which fades out. */
    FADETRANSFORMATION
}

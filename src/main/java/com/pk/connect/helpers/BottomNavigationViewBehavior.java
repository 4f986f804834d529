/*
 * Slides a bottom navigation bar inside a CoordinatorLayout off screen when nested content scrolls
 * forward, and back when it scrolls backward. onLayoutChild records the bar's height at each
 * layout, and hideNavigation uses that height as the downward offset. Only purely vertical nested
 * scrolls are followed.
 */
package com.pk.connect.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// hide bottom navigation while scrolling content
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * Zero until the first layout, so a hide before then moves the bar nowhere.
     */
    private int navigationHeight;

    private void hideNavigation(@NonNull BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(navigationHeight).setDuration(200);
    }

    private void showNavigation(@NonNull BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        navigationHeight = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       BottomNavigationView child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // The check is for equality, so a scroll reported on both axes at once is rejected as well
        // as a horizontal one.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull BottomNavigationView child, @NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // dyConsumed is the distance the content actually moved: positive hides the bar, negative
        // shows it, and zero, as at either end of the content, changes nothing.
        if (dyConsumed > 0) {
            hideNavigation(child);
        } else if (dyConsumed < 0) {
            showNavigation(child);
        }
    }
}

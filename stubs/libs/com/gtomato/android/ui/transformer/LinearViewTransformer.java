// Stand-in for the gtomato CarouselView's linear transformer (not served by Maven Central): items
// stay in a line, the ones away from the centre a little smaller.
package com.gtomato.android.ui.transformer;

import android.view.View;

import com.gtomato.android.ui.widget.CarouselView;

public class LinearViewTransformer implements CarouselView.ViewTransformer {
    @Override
    public void transform(View view, float position) {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.2f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}

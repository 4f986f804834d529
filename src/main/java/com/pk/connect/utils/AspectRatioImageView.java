package com.pk.connect.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

// Keeps the view's size proportional to its drawable
public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Drawn with FIT_XY, so the image fills the view exactly. It only looks undistorted when
     * onMeasure's computed size has the drawable's aspect ratio.
     */
    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable image = getDrawable();
        // A positive intrinsic height is required because later steps divide by it. Without one,
        // measuring is left to the superclass.
        if (image != null && image.getIntrinsicHeight() > 0) {

            // view's width and height
            int newWidth = getLayoutParams().width;
            int newHeight = getLayoutParams().height;

            // This branch is taken when the height is not wrap_content and the width is not a
            // fixed size between 1 and 9999 px. In that case the width is derived from the height.
            if (newHeight != ViewGroup.LayoutParams.WRAP_CONTENT && (newWidth <= 0 || newWidth >= 10000)) {

                if (newWidth == ViewGroup.LayoutParams.WRAP_CONTENT || (newHeight > 0 && newHeight < 10000)) {
                    // the height is defined
                    if (newHeight <= 0) {
                        newHeight = MeasureSpec.getSize(heightMeasureSpec); // get the size for the height
                    }
                    if (newHeight > 0) {
                        // For example, a 400x200 drawable with a height of 300 gives a width of
                        // 400 * 300 / 200 = 600.
                        newWidth = image.getIntrinsicWidth() * newHeight / image.getIntrinsicHeight();
                    }

                    // getMaxWidth() is Integer.MAX_VALUE unless a max width is set, so this clamp
                    // only applies when one is set.
                    if (newWidth > getMaxWidth()) { // respect the maxWidth if defined
                        newWidth = getMaxWidth();
                        newHeight = image.getIntrinsicHeight() * newWidth / image.getIntrinsicWidth();
                    }
                }

            } else {
                // the width is defined
                newWidth = MeasureSpec.getSize(widthMeasureSpec); // get the size for the width
                if (newWidth > 0) {
                    newHeight = image.getIntrinsicHeight() * newWidth / image.getIntrinsicWidth();
                }

                if (newHeight > getMaxHeight()) { // respect the maxHeight if defined
                    newHeight = getMaxHeight();
                    newWidth = image.getIntrinsicWidth() * newHeight / image.getIntrinsicHeight();
                }
            }

            // If either computed size is not positive, measuring falls back to the superclass.
            if (newWidth > 0 && newHeight > 0) {
                setMeasuredDimension(newWidth, newHeight); // set the calculated dimensions for the layout
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }
}

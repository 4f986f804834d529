/*
 * Computes the pixel size of a page indicator from its config and the parent's measure specs, then
 * stores that size back into the config and returns it. The natural size comes from item count,
 * radius, stroke and spacing. It is widened for the DROP animation, padded, and finally reconciled
 * with the EXACTLY, AT_MOST or unspecified constraint.
 */
package app.ui.pageindicator;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import animation.AnimationType;
import indicatormodel.IndicatorConfig;
import indicatormodel.Orientation;

/**
 * 根据单个指标度量协调指标的总测量
 */
public class IndicatorMeasurer {

    /**
     * @description: 测量整个指示器集合并保存结果尺寸
     * @return 指示器的宽度和高度
     */
    public Pair<Integer, Integer> measure(
            @NonNull IndicatorConfig attributes,
            int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int count = attributes.getCount();
        int radius = attributes.getRadius();
        int stroke = attributes.getStroke();
        int padding = attributes.getPadding();

        int paddingLeft = attributes.getPaddingLeft();
        int paddingTop = attributes.getPaddingTop();
        int paddingRight = attributes.getPaddingRight();
        int paddingBottom = attributes.getPaddingBottom();

        int defaultWidth = 0;
        int defaultHeight = 0;

        int diameter = radius * 2;

        Orientation orientation = attributes.getOrientation();
        // With no items, both sizes stay 0 and only the view padding remains.
        if (count != 0) {
            // Example, horizontal: count 3, radius 6, stroke 0 and padding 8 give diameter 12,
            // length 36 + 0 + 16 = 52 and cross size 12, so 52 by 12 before padding.
            int contentLength = (diameter * count) + (stroke * 2 * count) + padding * (count - 1);
            int contentWidth = diameter + stroke;
            int contentHeight = contentLength;

            if (orientation == Orientation.HORIZONTAL) {
                defaultWidth = contentLength;
                defaultHeight = contentWidth;
            } else {
                defaultWidth = contentWidth;
                defaultHeight = contentHeight;
            }
        }

        // DROP doubles the cross-axis size, so the 12 in the example above becomes 24.
        if (attributes.getAnimationType() == AnimationType.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                defaultHeight *= 2;
            } else {
                defaultWidth *= 2;
            }
        }

        defaultWidth += paddingLeft + paddingRight;
        defaultHeight += paddingTop + paddingBottom;
        // EXACTLY takes the spec size outright, AT_MOST caps the natural size at it, and an
        // unspecified spec keeps the natural size.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                defaultWidth = Math.min(defaultWidth, maxWidth);
            }
        } else {
            defaultWidth = maxWidth;
        }

        if (heightMode != View.MeasureSpec.EXACTLY) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                defaultHeight = Math.min(defaultHeight, maxHeight);
            }
        } else {
            defaultHeight = maxHeight;
        }

        // Negative sizes are raised to 0 before they are stored and returned.
        defaultWidth = Math.max(defaultWidth, 0);
        defaultHeight = Math.max(defaultHeight, 0);

        attributes.setWidth(defaultWidth);
        attributes.setHeight(defaultHeight);

        return new Pair<>(defaultWidth, defaultHeight);
    }
}

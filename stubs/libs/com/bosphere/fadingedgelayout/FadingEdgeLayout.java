// Stand-in for the FadingEdgeLayout library (com.bosphere.android:fadingedgelayout), which Maven
// Central does not serve. Written from this app's callers, which only place it in layouts.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children fade out towards its top edge: the top 40dp (at most half the
 * height) go from transparent at the edge to fully opaque, so content scrolling up (such as the
 * live comment list) dissolves instead of being cut off.
 */
public class FadingEdgeLayout extends FrameLayout {

    private static final int FADE_DP = 40;

    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeSize;
    private int fadeHeight;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fadeSize = Math.round(FADE_DP * context.getResources().getDisplayMetrics().density);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fadeHeight = Math.min(fadeSize, h / 2);
        if (fadeHeight > 0) {
            fadePaint.setShader(new LinearGradient(0, 0, 0, fadeHeight,
                    0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (fadeHeight <= 0 || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), fadeHeight, fadePaint);
        canvas.restoreToCount(layer);
    }
}

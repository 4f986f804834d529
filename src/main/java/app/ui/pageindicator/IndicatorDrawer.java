/*
 * Draws a set of indicator items onto a Canvas and turns finger lifts into tapped-position
 * callbacks. drawIndicators walks every position and gets its coordinates from CoordinateUtils. It
 * then asks drawItem whether to paint that item statically or through the renderer call for the
 * current animation. The IndicatorConfig is shared with the IndicatorRenderer built in the
 * constructor, and the current AnimationValue is pushed in through setAnimation before a draw.
 */
package app.ui.pageindicator;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.AnimationType;
import animationdata.AnimationValue;
import indicatormodel.IndicatorConfig;
import indicatorrender.IndicatorRenderer;
import utils.CoordinateUtils;

public class IndicatorDrawer {

    private IndicatorConfig attributes;
    private IndicatorRenderer renderer;
    /**
     * Null until setAnimation is called; while it is null, selected items are drawn statically.
     */
    private AnimationValue animation;

    @Nullable
    private OnIndicatorTapListener tapListener;

    /**
     * @description: 为IndicatorDrawer的tap提供侦听器
     */
    public interface OnIndicatorTapListener {
        void onIndicatorTapped(int position);
    }


    /**
     * @description: 用于IndicatorDrawer的构造函数
     */
    public IndicatorDrawer(@NonNull IndicatorConfig indicatorAttributes) {
        this.attributes = indicatorAttributes;
        this.renderer = new IndicatorRenderer(this.attributes);
    }

    /**
     * @description: 为单个指示器选择动画绘制或静态绘制
     */
    private void drawItem(@NonNull Canvas canvas, int position, int coordinateX, int coordinateY) {
        boolean hasInteractivity = this.attributes.isInteractiveAnimation();
        int fixedPosition = this.attributes.getFixedPosition();
        int extendedInteractivePosition = this.attributes.getInteractivePosition();
        int selectedPosition = this.attributes.getSelectedPosition();

        // Without interactive animation, the fixed and selected positions count as selected; with
        // it, the fixed and interactive positions do. Example: with fixed 0, selected 2 and no
        // interactivity, items 0 and 2 take the animated path and item 1 is drawn plain.
        boolean fixedPositionAnimation = !hasInteractivity && (position == fixedPosition || position == selectedPosition);
        boolean interactivePositionAnimation = hasInteractivity && (position == fixedPosition || position == extendedInteractivePosition);
        boolean isSelectedItem = fixedPositionAnimation | interactivePositionAnimation;

        this.renderer.setItem(position, coordinateX, coordinateY);
        // Without an animation value, even a selected item falls back to drawBasic with the
        // selected flag set.
        if (this.animation != null && isSelectedItem) {
            drawAnimated(canvas);
        } else {
            this.renderer.drawBasic(canvas, isSelectedItem);
        }

    }

    /**
     * @description: 根据动画类型调用相应的动画绘制方法
     */
    private void drawAnimated(@NonNull Canvas canvas) {
        AnimationType animationType = this.attributes.getAnimationType();
        // Each animation type forwards the same AnimationValue to its own renderer method, and
        // NONE draws a plain selected item. The switch has no default case.
        switch (animationType) {
            case NONE:
                this.renderer.drawBasic(canvas, true);
                break;
            case COLOR:
                this.renderer.drawColor(canvas, this.animation);
                break;
            case SCALE:
                this.renderer.drawScale(canvas, this.animation);
                break;
            case WORM:
                this.renderer.drawWorm(canvas, this.animation);
                break;
            case SLIDE:
                this.renderer.drawSlide(canvas, this.animation);
                break;
            case FILL:
                this.renderer.drawFill(canvas, this.animation);
                break;
            case THIN_WORM:
                this.renderer.drawThinWorm(canvas, this.animation);
                break;
            case DROP:
                this.renderer.drawDrop(canvas, this.animation);
                break;
            case SWAP:
                this.renderer.drawSwap(canvas, this.animation);
                break;
            case SCALE_DOWN:
                this.renderer.drawScaleDown(canvas, this.animation);
                break;
        }

    }


    /**
     * @description: 根据点击的(x，y)坐标确定指示器索引并通知侦听器
     */
    private void handleTap(float x, float y) {
        if (this.tapListener != null) {
            int clickPosition = CoordinateUtils.getPosition(this.attributes, x, y);
            // A negative result is not reported to the listener.
            if (clickPosition >= 0) {
                this.tapListener.onIndicatorTapped(clickPosition);
            }
        }
    }

    /**
     * @description: 逐个绘制所有指示器
     */
    public void drawIndicators(@NonNull Canvas canvas) {
        int itemCount = this.attributes.getCount();
        // A count of 0 or less draws nothing.
        for (int i = 0; i < itemCount; i++) {
            int coordinateX = CoordinateUtils.getXCoordinate(this.attributes, i);
            int coordinateY = CoordinateUtils.getYCoordinate(this.attributes, i);
            drawItem(canvas, i, coordinateX, coordinateY);
        }
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        if (event == null) {
            return;
        }
        // Action 1 is MotionEvent.ACTION_UP, so a tap is reported when the finger lifts. Down and
        // move events are ignored.
        if (event.getAction() == 1) {
            handleTap(event.getX(), event.getY());
        }

    }

    /**
     * @description: 设置响应指示器点击的侦听器
     */
    public void setTapListener(@Nullable OnIndicatorTapListener onTapListener) {
        this.tapListener = onTapListener;
    }

    /**
     * Passing null returns every item to static drawing on the next drawIndicators call.
     */
    public void setAnimation(@Nullable AnimationValue indicatorAnimation) {
        this.animation = indicatorAnimation;
    }
}

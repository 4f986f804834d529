/*
 * Shows one image full screen, under a back arrow, and lets the user pan it with one finger and
 * pinch-zoom it with two. onCreate builds the layout in code and loads the image whose drawable id
 * arrives in the int extra "url". onTouch runs a small state machine (NONE, DRAG, ZOOM) over the
 * fields below. Each move rebuilds matrix from savedMatrix, the snapshot taken when the gesture
 * began, and applies it to the view.
 */
package com.pk.connect.activities;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pk.connect.R;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * matrix is the transform currently drawn; savedMatrix is the snapshot a gesture starts from.
     * Because every MOVE starts again from savedMatrix, offsets and scales don't pile up from one
     * move event to the next.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    // We can be in one of these 3 states
    int mode = NONE;
    // Remember some things for zooming
    PointF start = new PointF();
    /**
     * mid is the pinch pivot, fixed at POINTER_DOWN. It is not updated while the fingers move, so
     * the zoom stays centred on where the pinch began.
     */
    PointF mid = new PointF();
    /**
     * Finger spacing taken at POINTER_DOWN; the zoom factor is the current spacing divided by this
     * one.
     */
    float oldDist = 1f;
    @SuppressLint("ClickableViewAccessibility")

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LinearLayout linearLayout = new LinearLayout(ImageViewActivity.this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView ivBack = new ImageView(this);
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START ;
        ivBack.setLayoutParams(params);
        ivBack.setPadding(5,5,5,5);
        ivBack.setImageResource(R.drawable.ic_arrow_back);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.gravity = Gravity.CENTER ;
        // The top margin is in pixels and pushes the image 50 px below the back arrow.
        params1.setMargins(0, 50, 0, 0);
        imageView.setLayoutParams(params1);


        linearLayout.addView(ivBack, 0);
        linearLayout.addView(imageView, 1);
        setContentView(linearLayout);
        // The touch listener goes on the image only, so pan and zoom never move the back arrow.
        imageView.setOnTouchListener(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The image loads only when the extra is present and nonzero. It is read as an int and
        // handed to Picasso as a drawable resource id. If the load fails, the error drawable is
        // shown instead.
        if (getIntent().hasExtra("url") && getIntent().getIntExtra("url",0) != 0) {
            Picasso.get()
                    .load(getIntent().getIntExtra("url", R.drawable.empty_image_placeholder))
                    .error(R.drawable.ic_home_imageerror)
                    .into(imageView);
        }

    }
   private void logTouchEvent(MotionEvent event) {
        String names[] = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,
                "POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };
        int action = event.getAction();
        // ACTION_MASK strips the pointer-index bits, so a second finger going down reads as 5
        // (POINTER_DOWN) whichever pointer it is.
        int actionCode = action & MotionEvent.ACTION_MASK;
        String actionName = names[actionCode];
        for (int i = 0; i < event.getPointerCount(); i++)
        {
            event.getPointerId(i);
            event.getX(i);
            event.getY(i);
        }
    }

    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    // Get the distance in pixels between the first 2 fingers of a motion event
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between pointers 0 and 1; for example, fingers at (0,0) and (30,40)
        // give 50. The event must carry at least two pointers.
        return (float) Math.sqrt( (x * x) + (y * y) );
    }
    // Calculate the mid point of the first 2 fingers of a motion event
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // For example, fingers at (100,200) and (300,400) give the pivot (200,300).
        point.set(x / 2, y / 2);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent rawEvent) {
        ImageView view = (ImageView) v;

        // make the image scalable as a matrix
        view.setScaleType(ImageView.ScaleType.MATRIX);


        logTouchEvent(rawEvent);

       // Handle touch events here...
        switch (rawEvent.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(rawEvent.getX(), rawEvent.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(rawEvent);
                // Pointers closer than 5 px don't start a zoom, which keeps oldDist well above
                // zero for the division in MOVE.
                if (oldDist > 5f)
                {
                    savedMatrix.set(matrix);
                    midPoint(mid, rawEvent);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
                mode = NONE;
                break;
           case MotionEvent.ACTION_POINTER_UP:

                // Lifting any one finger ends the gesture. The finger left down does not drag
                // until a new DOWN starts a fresh gesture.
                mode = NONE;
             break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // dragging
                    matrix.set(savedMatrix);
                    // The offset is measured from the DOWN point. For example, DOWN at (100,100)
                    // and MOVE at (130,90) shift the saved image by +30 and -10.
                    matrix.postTranslate(rawEvent.getX() - start.x, rawEvent.getY() - start.y);
                }
                else if (mode == ZOOM)
                {
                    float newDist = spacing(rawEvent);
                    if (newDist > 5f)
                   {
                        matrix.set(savedMatrix);
                        // For example, an oldDist of 100 and a newDist of 150 scale the saved
                        // image by 1.5 about mid.
                        float scale = newDist / oldDist;
                       matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                 break;
        }
        // Applied after every event, including DOWN and UP, where matrix has not changed.
        view.setImageMatrix(matrix);
        // Consumed, so the MOVE and POINTER events of the gesture come to this view too.
        return true;
    }


    }

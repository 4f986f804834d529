package start;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Development tool, not part of the test run (surefire excludes it): draws a screen to a PNG so
 * that it can be looked at. From a test (with @GraphicsMode(NATIVE)) call Snap.png(activity, file)
 * or Snap.png(dialog, file); on its own, mvn -q test -Dtest=Snap -Dsnap.activity=CLASS draws that
 * activity, opened by a plain intent, to target/snap.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Snap {

    public static void png(Activity activity, String file) throws Exception {
        png(activity.getWindow().getDecorView(), file);
    }

    public static void png(Dialog dialog, String file) throws Exception {
        png(dialog.getWindow().getDecorView(), file);
    }

    public static void png(View view, String file) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, w, Math.max(1, view.getMeasuredHeight()));
            h = Math.max(1, view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test public void snap() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty("snap.activity")).asSubclass(Activity.class);
        png(Robolectric.buildActivity(type).setup().get(), System.getProperty("snap.out", "target/snap.png"));
    }
}

package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pk.connect.Backend;

import backend.BackendStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): runs the app in its host, Robolectric, from the manifest's launcher
 * with the backend stand-in up, prints what the launcher screen shows and the screen it goes to
 * next, and what that one shows. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test public void start() throws Exception {
        BackendStandIn backend = Backend.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            print(screen);
            // peekNextStartedActivity only looks and leaves the intent queued, so polling until
            // the next screen exists is harmless; getNextStartedActivity below then takes it.
            Backend.await("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println("=> next: " + next.getComponent().getClassName());
            print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        } finally {
            Backend.stop(backend);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        // Printing starts at android.R.id.content, so only the activity's own layout is listed and
        // the window decor around it is skipped.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped, and so are all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with an id gets its resource entry name, such as " #title"; a view with NO_ID
        // adds nothing.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent, so the printed lines show the
                // view hierarchy.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

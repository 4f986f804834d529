package navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pk.connect.R;

/**
 * Puts the activity's content view into a DrawerLayout with the given menu layout at the start
 * edge. Call build() after setContentView.
 */
public class DrawerBuilder {

    private final Activity activity;
    private boolean drawerEnabled = true;
    private boolean toggleEnabled = true;
    private Bundle savedState;
    private int layoutRes;
    private OnItemSelectedListener itemSelectedListener;

    public DrawerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** false: the menu opens and closes only from code (no edge swipe). */
    public DrawerBuilder setDrawerEnabled(boolean enabled) {
        this.drawerEnabled = enabled;
        return this;
    }

    /** false: openDrawer() is ignored, so the toolbar's menu icon does not open the menu. */
    public DrawerBuilder setToggleEnabled(boolean enabled) {
        this.toggleEnabled = enabled;
        return this;
    }

    /** The DrawerLayout keeps its open state itself (through its id) across recreation. */
    public DrawerBuilder setSavedState(Bundle savedState) {
        this.savedState = savedState;
        return this;
    }

    public DrawerBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public DrawerBuilder setItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
        return this;
    }

    public Drawer build() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);

        DrawerLayout drawerLayout = new DrawerLayout(activity);
        drawerLayout.setId(R.id.drawerLayout);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View menu = LayoutInflater.from(activity).inflate(layoutRes, drawerLayout, false);
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(
                (int) (280 * activity.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START);
        drawerLayout.addView(menu, params);
        contentParent.addView(drawerLayout);

        if (!drawerEnabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        final boolean toggle = toggleEnabled;
        return new Drawer(drawerLayout, menu) {
            @Override
            public void openDrawer() {
                if (toggle) {
                    super.openDrawer();
                }
            }
        };
    }

    /** Told which menu entry was picked (the activity hosting the drawer). */
    public interface OnItemSelectedListener {
        void onMenuItemSelected(int item);
    }
}

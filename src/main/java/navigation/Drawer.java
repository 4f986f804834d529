package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The side menu built by DrawerBuilder: the activity's content with the menu layout sliding in
 * from the start edge.
 */
public class Drawer {

    private final DrawerLayout drawerLayout;
    private final View layout;

    Drawer(DrawerLayout drawerLayout, View layout) {
        this.drawerLayout = drawerLayout;
        this.layout = layout;
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /** The inflated menu layout (it holds the menu list and the user header). */
    public View getLayout() {
        return layout;
    }
}

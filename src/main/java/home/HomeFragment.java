package home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fragments.HubPageFragment;

import com.pk.connect.R;
import com.pk.connect.activities.MainMenuActivity;
import com.pk.connect.helpers.ImagePickerHelper;
import com.pk.connect.helpers.VideoPickerHelper;

import feed.FeedFragment;

/**
 * The hub's home. With the "show_home" argument it shows the home page itself; without it
 * (the side menu's feed entry) it shows a FeedFragment as its active child. The toolbar's right
 * icon (Refreshable) reloads the active child.
 */
public class HomeFragment extends HubPageFragment implements MainMenuActivity.Refreshable {

    /** The pickers of home's pages; MainMenuActivity passes them the permission results 3 to 5. */
    public static ImagePickerHelper imagePicker;
    public static VideoPickerHelper videoPicker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.home_child_container);
        boolean showHome = getArguments() != null && getArguments().getBoolean("show_home", false);
        if (showHome) {
            TextView page = new TextView(inflater.getContext());
            page.setId(R.id.tv_page_title);
            page.setGravity(Gravity.CENTER);
            page.setText(R.string.old_hub_home);
            root.addView(page);
        } else if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.home_child_container, new FeedFragment()).commitNow();
        }
        return root;
    }

    /** The child page showing inside home, or null on the home page itself. */
    public Fragment getActiveFragment() {
        return getChildFragmentManager().findFragmentById(R.id.home_child_container);
    }

    /** Goes back within home's own pages; false when there is nothing to go back to. */
    public boolean handleBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onRightIconClick() {
        Fragment active = getActiveFragment();
        if (active != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.home_child_container, new FeedFragment()).commit();
        }
    }
}

/*
 * Shows the add page as a single centered TextView built in code; no layout file is inflated.
 */
package fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pk.connect.R;

/**
 * The side menu's add page (entry 3, also opened by MainMenuActivity.showAddItem).
 */
public class AddFragment extends HubPageFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Giving the view the id tv_page_title lets findViewById find it under that id; its text
        // is the old_hub_add string.
        TextView page = new TextView(inflater.getContext());
        page.setId(R.id.tv_page_title);
        page.setGravity(Gravity.CENTER);
        page.setText(R.string.old_hub_add);
        return page;
    }
}

/*
 * A blank, unselectable row that only sets its own height; MenuAdapter never marks it picked.
 */
package menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * An empty gap of the given height in dp between menu entries.
 */
public class MenuSpacerItem extends MenuItem {

    private final int height;

    public MenuSpacerItem(int height) {
        this.height = height;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = new View(parent.getContext());
        // Converts dp to pixels with the screen density, so 16 dp at density 2.0 gives 32 px; the
        // cast truncates any fraction.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (height * parent.getResources().getDisplayMetrics().density)));
        return view;
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public boolean isSelectable() {
        return false;
    }
}

package menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * One row of the side menu list shown by MenuAdapter.
 */
public abstract class MenuItem {

    protected boolean selected;

    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view);

    /** Spacers are not picked. */
    public boolean isSelectable() {
        return true;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * One row of the side menu list shown by MenuAdapter.
 */
public abstract class MenuItem {

    protected boolean selected;
    private int identifier = -1;

    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view);

    /** Spacers are not picked. */
    public boolean isSelectable() {
        return true;
    }

    /** The id MenuAdapter reports for this entry (the menu's index in MainMenuActivity); -1 for none. */
    public MenuItem withIdentifier(int identifier) {
        this.identifier = identifier;
        return this;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

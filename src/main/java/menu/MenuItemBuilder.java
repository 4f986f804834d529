/*
 * Builds a drawer entry through chained setters, then inflates the shared row layout and paints
 * it, taking the icon tint and text colour from one of two colour pairs. The pair is chosen by the
 * selected flag, which MenuAdapter sets before it rebinds the row. A colour left unset stays 0,
 * which as an ARGB int is fully transparent.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pk.connect.R;

/**
 * A menu entry with an icon and a title, tinted in one colour pair when picked and another
 * otherwise.
 */
public class MenuItemBuilder extends MenuItem {

    private final Drawable icon;
    private final String title;
    private int iconColor;
    private int textColor;
    private int selectedIconColor;
    private int selectedTextColor;
    /**
     * Optional; when null, createView inflates with the parent's context instead.
     */
    private Context context;

    public MenuItemBuilder(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public MenuItemBuilder withIconColor(int color) {
        this.iconColor = color;
        return this;
    }

    public MenuItemBuilder withTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public MenuItemBuilder withSelectedIconColor(int color) {
        this.selectedIconColor = color;
        return this;
    }

    public MenuItemBuilder withSelectedTextColor(int color) {
        this.selectedTextColor = color;
        return this;
    }

    public MenuItemBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the layout's size params resolve, while
        // the RecyclerView attaches the row itself.
        return LayoutInflater.from(context != null ? context : parent.getContext()).inflate(R.layout.item_drawer_menu, parent, false);
    }

    @Override
    public void bindView(View view) {
        ImageView iconView = view.findViewById(R.id.icon);
        TextView titleView = view.findViewById(R.id.title);
        // With a null icon the ImageView keeps whatever the layout gave it.
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable tinted = icon.mutate();
            tinted.setTint(selected ? selectedIconColor : iconColor);
            iconView.setImageDrawable(tinted);
        }
        titleView.setText(title);
        titleView.setTextColor(selected ? selectedTextColor : textColor);
    }
}

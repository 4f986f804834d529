/*
 * Connects MainMenuBinding to an inflated main menu view. mapBindings fills a nine-slot array,
 * with the root coordinator layout in slot 0 and the views listed in viewIdMap in slots 1 to 8.
 * The private constructor then casts each slot to its field. No variables are bound, so the dirty
 * flag only records whether executeBindings still has to run, and running it changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pk.connect.R;

public class MainMenuBindingImpl extends MainMenuBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        // Each slot number here must match a cast in the private constructor. For example, R.id.pb
        // maps to 4 and bindings[4] becomes progressBar; if a view has a different type than the
        // cast expects, construction throws ClassCastException.
        viewIdMap.put(R.id.drawerLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.pb, 4);
        viewIdMap.put(R.id.pkLiveLayout, 5);
        viewIdMap.put(R.id.imgpkLIVE, 6);
        viewIdMap.put(R.id.txtpk, 7);
        viewIdMap.put(R.id.navView, 8);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    public MainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // The count 9 is the largest slot, 8, plus one; adding a view needs a new slot and a
        // larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private MainMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (DrawerLayout) bindings[1], (ImageView) bindings[6], (NavigationView) bindings[8], (ProgressBar) bindings[4], (ConstraintLayout) bindings[5], (Toolbar) bindings[2], (TextView) bindings[7]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view passed in.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

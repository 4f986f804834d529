/*
 * Gives typed access to the views of the main menu layout: a drawer with a navigation view, a
 * toolbar, a container frame, a progress bar, and a live-image panel with its label. The static
 * inflate methods inflate that layout with no parent and return the binding. The constructor only
 * stores the views it is given, which MainMenuBindingImpl takes out of the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pk.connect.R;

public abstract class MainMenuBinding extends NoVariablesBinding
{
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView pkLiveImage;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout pkLiveLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView pkText;

    protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, DrawerLayout drawerLayout, ImageView pkLiveImage, NavigationView navView, ProgressBar progressBar, ConstraintLayout pkLiveLayout, Toolbar toolbar, TextView pkText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.pkLiveImage = pkLiveImage;
        this.navView = navView;
        this.progressBar = progressBar;
        this.pkLiveLayout = pkLiveLayout;
        this.toolbar = toolbar;
        this.pkText = pkText;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers of this overload need no component
     * of their own.
     */
    @NonNull
    public static MainMenuBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainMenuBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent)
    {
        // The parent is null and attachToParent is false, so the returned binding's root is
        // attached to nothing; the caller must add the root view itself.
        return inflateInternal(inflater, R.layout.activity_main_menu_new, null, false, _bindingComponent);
    }
}

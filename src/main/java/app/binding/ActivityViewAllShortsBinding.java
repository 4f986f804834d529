/*
 * Holds final references to three views of activity_view_all_shorts, set once by a subclass
 * constructor. The static inflate methods build the layout through ViewDataBinding.inflateInternal
 * and return the result cast to this type. The one-argument form passes the app-wide default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pk.connect.R;

/**
 * Views of activity_view_all_shorts: the shorts grid in a pull-to-refresh layout and the
 * details area above it.
 */
public abstract class ActivityViewAllShortsBinding extends NoVariablesBinding {

    @NonNull public final ConstraintLayout detailsLayout;
    @NonNull public final RecyclerView shortsRecyclerView;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are stored in the order details layout, recycler view, swipe layout; a subclass
     * must pass its views in that order.
     */
    protected ActivityViewAllShortsBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           ConstraintLayout detailsLayout,
                                           RecyclerView shortsRecyclerView,
                                           SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.shortsRecyclerView = shortsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityViewAllShortsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes take effect only once it is added to a
     * container such as the activity content view.
     */
    @Deprecated
    @NonNull
    public static ActivityViewAllShortsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root.
        return ViewDataBinding.<ActivityViewAllShortsBinding>inflateInternal(inflater, R.layout.activity_view_all_shorts, null, false, component);
    }
}

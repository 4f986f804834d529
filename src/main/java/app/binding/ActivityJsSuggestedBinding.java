/*
 * Abstract view binding for the activity_jssuggested layout. It holds one final, non-null
 * reference per named view, and static factories inflate that layout into a concrete subclass. The
 * subclass supplies its views through the protected constructor. That constructor passes the
 * binding component, root and local field count to the superclass and then stores each view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pk.connect.R;

public abstract class ActivityJsSuggestedBinding extends NoVariablesBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText2;
    @NonNull
    public final FloatingActionButton fab;

    /**
     * Parameter order differs from field order, so subclasses must pass views in exactly this
     * order. Several parameters share a type, such as the two ConstraintLayouts, so swapping two
     * of them still compiles but wires the wrong view.
     */
    protected ActivityJsSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FloatingActionButton fab, ConstraintLayout contentLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText2,
                                         ConstraintLayout footerLayout, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText2 = titleText2;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
    }

    @NonNull
    public static ActivityJsSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the process-wide default component from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJsSuggestedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root is not attached
        // anywhere and the caller must add it to a window or container. The cast succeeds only if
        // the layout's generated binding is this type or a subclass of it.
        return (ActivityJsSuggestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jssuggested, null, false, component);
    }
}

/*
 * Holds final references to ten views of one layout, so calling code can drive them without view
 * lookups. Among them are a RecyclerView, a NestedScrollView, an AspectRatioImageView and a
 * ProgressBar. The protected constructor forwards the binding component, root and local-field
 * count to the superclass, then stores each view once. No factory is declared here, so the object
 * is built by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.utils.AspectRatioImageView;

public abstract class ListDetailBinding extends NoVariablesBinding {

    @NonNull public final AppCompatImageView iconView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RecyclerView recyclerList;
    @NonNull public final AspectRatioImageView imageView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ProgressBar pb;
    @NonNull public final TextView statusText;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Three parameters are ConstraintLayout: contentLayout, headerLayout and footerLayout. Their
     * order alone decides which view each field receives, and a swap would still compile.
     */
    protected ListDetailBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageView iconView,
                                ConstraintLayout contentLayout,
                                RecyclerView recyclerList,
                                AspectRatioImageView imageView,
                                NestedScrollView scrollView,
                                ConstraintLayout headerLayout,
                                ConstraintLayout footerLayout,
                                ProgressBar pb,
                                TextView statusText,
                                AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.pb = pb;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}

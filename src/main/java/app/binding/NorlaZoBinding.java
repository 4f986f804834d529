/*
 * Abstract binding for the activity_youth_club layout. It holds thirteen final view references:
 * header, body, footer and bottom containers, a RecyclerView, a NestedScrollView, text views and
 * images. The protected constructor stores them after forwarding the component, root and field
 * count to the superclass. Static factories inflate the layout and cast the result, so callers get
 * whichever generated subclass the layout maps to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

public abstract class NorlaZoBinding extends NoVariablesBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameter order matches field order, but four ConstraintLayout and two TextView parameters
     * share types. A subclass that passes them in the wrong order still compiles.
     */
    protected NorlaZoBinding(Object component, View root, int localFieldCount,
            ImageView backImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView iconImage, ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout, ProgressBar progressBar,
            ConstraintLayout footerLayout, RecyclerView recyclerView,
            TextView firstText, TextView secondText, ConstraintLayout bottomLayout,
            NestedScrollView scrollView) {
        super(component, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static NorlaZoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NorlaZoBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root is left detached for the
        // caller to place. The cast fails unless the layout's generated binding is this type or a
        // subclass of it.
        return (NorlaZoBinding) inflateInternal(inflater,
                R.layout.activity_youth_club, null, false, component);
    }
}

/*
 * Keeps a final reference to the ImageView of item_layout_slider, set once by a subclass
 * constructor. The inflate methods take a parent and an attach flag, so the slide can be inflated
 * into a container such as a pager page. Both forms go through ViewDataBinding.inflateInternal,
 * and the shorter form adds the app-wide default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Views of item_layout_slider: one slide image.
 */
public abstract class ItemLayoutSliderBinding extends NoVariablesBinding {

    @NonNull public final ImageView imageView;

    protected ItemLayoutSliderBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * With a non-null root and attachToRoot false, the root's layout_ attributes are resolved
     * against that parent, but adding the view stays with the caller.
     */
    @NonNull
    public static ItemLayoutSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent gives null unless a default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutSliderBinding>inflateInternal(inflater, R.layout.item_layout_slider, root, attachToRoot, component);
    }
}

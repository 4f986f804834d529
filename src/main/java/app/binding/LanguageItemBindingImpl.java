/*
 * Concrete binding for a language list row. The public constructor calls mapBindings to walk the
 * row's view tree into a six-slot array. The private constructor then hands slots 1 to 5 to the
 * superclass and keeps slot 0 as the root card. With no variables to bind, executeBindings only
 * clears the dirty flag that invalidateAll set, and hasPendingBindings reports whether that flag
 * is still nonzero.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class LanguageItemBindingImpl extends ItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.checkbox maps to 2, so that view arrives as bindings[2] and is the
        // first view passed to the superclass.
        sViewsWithIds.put(R.id.row_linearlayout, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.rlLanguageSelection, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
        sViewsWithIds.put(R.id.tvLangLetter, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));


    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the library read to find this view during mapping, before setRootTag
        // stores this binding on the root.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the flag ends at 0x1 and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff &0xffffffff ;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Builds the profile binding from a view tree that has already been inflated. mapBindings walks
 * the tree and fills a seven-slot array, with the root in slot 0 and each view whose id appears in
 * sViewsWithIds in its listed slot; the private constructor then casts those slots into the
 * parent's fields. The layout declares no variables, so the dirty flag only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; for example, R.id.acLanguage goes
        // to slot 6, and the constructor passes that slot as languageSpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvProfileFirstLetter, 2);
        sViewsWithIds.put(R.id.riv_user_image, 3);
        sViewsWithIds.put(R.id.tv_user_name_bottom, 4);
        sViewsWithIds.put(R.id.tvPhoneNo, 5);
        sViewsWithIds.put(R.id.acLanguage, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind;
     * invalidateAll narrows it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 7 is the array size: the root plus the six ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
      
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.pk.connect.custom.BetterSpinner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is the parent's field and exists only after super returns, so its tag is
        // cleared here; setRootTag then links this binding to the view, and invalidateAll requests
        // the first bind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

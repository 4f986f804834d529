/*
 * Builds the player binding from an inflated view tree whose root is a FrameLayout. mapBindings
 * fills a two-slot array, with the root at 0 and the R.id.exo_player view at 1; the private
 * constructor passes slot 1 to the parent and keeps the root privately. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class PlayerViewBindingImpl extends PlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player, 1);
    }

    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Every bit is set until the first bind, so hasPendingBindings reports true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public PlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View view) {
        // The 2 covers the root plus the single mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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

    private PlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // The root is cast to FrameLayout, so a layout with a different root type would throw
        // ClassCastException here; its tag is then cleared before setRootTag links this binding to
        // the view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

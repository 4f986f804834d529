/*
 * Turns an inflated frame-content layout into a FrameContentBinding. mapBindings walks the view
 * tree and fills a nine-slot array from the id table, and the private constructor casts each slot
 * to its field. The dirty flag tracks whether a rebind is queued; since the layout declares no
 * variables, a rebind only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class FrameContentBindingImpl extends FrameContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a fixed slot from 1 to 8. Slot 0 is the root ConstraintLayout, which is why
    // mapBindings is given a size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.framecontent, 1);
    sViewsWithIds.put(R.id.iv_closeframe, 2);
    sViewsWithIds.put(R.id.llBackground, 3);
    sViewsWithIds.put(R.id.setIMage, 4);
    sViewsWithIds.put(R.id.bottom_llytframe, 5);
    sViewsWithIds.put(R.id.iv_downloadframepop, 6);
    sViewsWithIds.put(R.id.iv_shareframepop, 7);
    sViewsWithIds.put(R.id.tvdatatext, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FrameContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set before requestRebind, so hasPendingBindings already returns true while the
    // scheduled pass waits.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private FrameContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the superclass parameters: slot 5 (bottom_llytframe) is
    // bottomLayout and slot 1 (framecontent) is frameContentLayout. Changing the id table requires
    // updating these indices.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done; setRootTag then attaches this binding to the
    // root view, and invalidateAll queues the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

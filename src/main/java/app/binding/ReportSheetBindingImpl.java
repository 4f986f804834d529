/*
 * Fills DetailBinding's view fields from an inflated sheet layout whose root is a LinearLayout,
 * with no variables to bind. mapBindings gathers the root and eight id'd views into nine slots.
 * The private constructor casts them into the superclass and clears the root's tag. dirtyFlags
 * tracks a pending rebind for the three overrides.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ReportSheetBindingImpl extends DetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvPullBotton (slot 1) and vvLineSep (slot 3) are the only views cast to plain View; the
    // other six slots must hold TextViews.
    sViewsWithIds.put(R.id.tvPullBotton, 1);
    sViewsWithIds.put(R.id.tvReportFeed, 2);
    sViewsWithIds.put(R.id.vvLineSep, 3);
    sViewsWithIds.put(R.id.tvReport1, 4);
    sViewsWithIds.put(R.id.tvMute, 5);
    sViewsWithIds.put(R.id.tvAccept, 6);
    sViewsWithIds.put(R.id.tvReject, 7);
    sViewsWithIds.put(R.id.tvReport2, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ReportSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ReportSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in alphabetical order of the ids, from tvAccept (slot 6) to vvLineSep (slot 3).
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigning 0x1 replaces the flags rather than OR-ing into them, which works because only one
   * flag bit is used. requestRebind runs outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the report layout to TextGridBinding with no variables: the static table assigns slots 1
 * to 12 to the layout's id-bearing views, mapBindings fills a 13-slot array, and the private
 * constructor casts each slot to the type the parent takes, keeping slot 0 as the root. dirtyFlags
 * runs the same cycle as in the other variable-free binding: -1 at start, 1 after invalidateAll, 0
 * after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ReportFeedBinding extends TextGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes read by the constructor below; for example,
    // R.id.tvPullBotton is slot 1 and is passed as a plain View.
    sViewsWithIds.put(R.id.tvPullBotton, 1);
    sViewsWithIds.put(R.id.tvReportFeed, 2);
    sViewsWithIds.put(R.id.vvLineSep, 3);
    sViewsWithIds.put(R.id.tvReportWhy, 4);
    sViewsWithIds.put(R.id.tvReportDescription, 5);
    sViewsWithIds.put(R.id.tvReport1, 6);
    sViewsWithIds.put(R.id.tvReport2, 7);
    sViewsWithIds.put(R.id.tvReport3, 8);
    sViewsWithIds.put(R.id.tvReport4, 9);
    sViewsWithIds.put(R.id.tvReport5, 10);
    sViewsWithIds.put(R.id.tvReport6, 11);
    sViewsWithIds.put(R.id.tvReport7, 12);
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // The same lock guards every read and write of dirtyFlags in this class.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for -1 on a fresh binding and for 1 after invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Called outside the lock; it schedules executeBindings, which clears the flag.
    requestRebind();
  }

  public ReportFeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the 12 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ReportFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in table order but as 1, then 6 to 12, 5, 2, 4 and 3; slots 1 and 3 are
    // cast to View and the rest to TextView, and a mismatched view throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[3]
        );
    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Stores this binding on the root view; invalidateAll then schedules the first
    // executeBindings.
    setRootTag(root);
    invalidateAll();
  }
}

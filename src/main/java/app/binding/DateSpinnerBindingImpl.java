/*
 * Connects the date-spinner layout to DateSpinnerBinding. The public constructor has mapBindings
 * collect the inflated tree into a slot array, and the private constructor casts those slots into
 * the spinner fields. It then tags the root and schedules a first binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class DateSpinnerBindingImpl extends DateSpinnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root LinearLayout, so the ids start at 1. The size 4 given to
    // mapBindings must exceed the largest slot, which is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spnYear, 1);
    sViewsWithIds.put(R.id.spnMonth, 2);
    sViewsWithIds.put(R.id.spnDate, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a fresh binding reports pending work until executeBindings runs for the
   * first time.
   */
  private long mDirtyFlags = -1L;

  public DateSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No variables are declared, so a binding pass has nothing to write to views and only
        // clears the flag.
        mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private DateSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: slot 3 (spnDate) becomes
    // dateSpinner, slot 2 becomes monthSpinner and slot 1 becomes yearSpinner.
    super(bindingComponent, root, 0
        , (AppCompatSpinner) bindings[3]
        , (AppCompatSpinner) bindings[2]
        , (AppCompatSpinner) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

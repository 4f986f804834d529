/*
 * Fills HomePagerBinding from an inflated layout that has no variables to bind. The public
 * constructor has mapBindings walk the view tree into a nine-slot array, and the private one casts
 * each slot into the superclass fields. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the object's lock to track a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pk.connect.R;

public class HomePagerBindingImpl extends HomePagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array built by mapBindings, with slot 0 for the root; the count of 9
    // passed below is these eight ids plus the root.
    sViewsWithIds.put(R.id.ycMemberLayout, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.bottomNavigationView, 3);
    sViewsWithIds.put(R.id.noneYcmmainLayout, 4);
    sViewsWithIds.put(R.id.noneYcmLayout, 5);
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.btnnone, 7);
    sViewsWithIds.put(R.id.pb, 8);
  }

  public HomePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Some field names differ from their ids: btnnone (slot 7) fills btnNone, text1 (slot 6) fills
    // titleText and pb (slot 8) fills progressBar.
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (FrameLayout) bindings[0]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    // This class has no private root field, so slot 0 goes into the inherited rootLayout, which is
    // read back here to clear the root's tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

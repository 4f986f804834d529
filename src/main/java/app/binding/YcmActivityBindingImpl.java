/*
 * Fills NorlaZoBinding's thirteen view fields from an inflated view tree, among them a toolbar, a
 * RecyclerView, two text views and a progress bar. The public constructor has mapBindings gather
 * the root and thirteen id'd views into a fourteen-slot array. The private constructor casts each
 * slot into the superclass, keeps the ConstraintLayout root in its own field and clears its tag.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

/**
 * Binding for the youth club activity layout, filling the view fields of NorlaZoBinding. It
 * binds no variables.
 */
public class YcmActivityBindingImpl extends NorlaZoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.ycmLayout, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.imgycm, 5);
    sViewsWithIds.put(R.id.qlauout, 6);
    sViewsWithIds.put(R.id.qrcv, 7);
    sViewsWithIds.put(R.id.btn, 8);
    // The same ids get different slots in HomePagerBindingImpl: noneYcmmainLayout is slot 9 here
    // but slot 4 there, because each map numbers only its own layout's views.
    sViewsWithIds.put(R.id.noneYcmmainLayout, 9);
    sViewsWithIds.put(R.id.noneYcmLayout, 10);
    sViewsWithIds.put(R.id.text1, 11);
    sViewsWithIds.put(R.id.btnnone, 12);
    sViewsWithIds.put(R.id.pb, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public YcmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The thirteen casts follow the alphabetical order of the ids, from backBtn through ycmLayout.
   * Any slot whose view changes type in the layout throws ClassCastException.
   */
  private YcmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow NorlaZoBinding's parameter order, not slot order. Slot 2 comes first and slot
    // 1 (the toolbar) second to last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (ProgressBar) bindings[13]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (NestedScrollView) bindings[3]
        );
    // bindings[0] is the root view; if the layout's root stops being a ConstraintLayout, this cast
    // fails.
    this.rootLayout = (ConstraintLayout) bindings[0];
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

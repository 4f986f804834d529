/*
 * Binds a details layout with no data variables, rooted in a FrameLayout, by gathering the root
 * and seventeen identified views in a single walk of the view tree and forwarding them to the
 * superclass constructor. The only mutable state is a dirty flag guarded by the instance lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class YcmDetailsDataBinding extends NestedDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    // Ids use indices 1 to 17 and index 0 is the root, which gives the array size of 18 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ycmLayout, 1);
    sViewsWithIds.put(R.id.levelLayout, 2);
    sViewsWithIds.put(R.id.imglevel, 3);
    sViewsWithIds.put(R.id.txtlevel, 4);
    sViewsWithIds.put(R.id.imgycm, 5);
    sViewsWithIds.put(R.id.txtYCID, 6);
    sViewsWithIds.put(R.id.txtAddress, 7);
    sViewsWithIds.put(R.id.cardLayout, 8);
    sViewsWithIds.put(R.id.btnFb, 9);
    sViewsWithIds.put(R.id.btnYt, 10);
    sViewsWithIds.put(R.id.btnWt, 11);
    sViewsWithIds.put(R.id.btnJS, 12);
    sViewsWithIds.put(R.id.imglevel1, 13);
    sViewsWithIds.put(R.id.txtlevel1, 14);
    sViewsWithIds.put(R.id.imgycQuestions, 15);
    sViewsWithIds.put(R.id.imgycPathshala, 16);
    sViewsWithIds.put(R.id.pb, 17);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout7;

  private long mDirtyFlags = -1L;

  public YcmDetailsDataBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull final View root) {
    // The array has one slot per index; if a mapped id is not found in the layout, its slot stays
    // null and is passed on to the superclass as such.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private YcmDetailsDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Views are passed in the superclass's parameter order, not by index: index 9 comes first and
    // the nested scroll view at index 1 comes last. Each cast throws ClassCastException if the
    // view at that id has another type.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    this.rootLayout7 = (FrameLayout) bindings[0];
    this.rootLayout7.setTag(null);
    // Storing this binding on the root lets library lookups such as DataBindingUtil.getBinding
    // find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}

/*
 * Builds a SapathCertificateBinding from an inflated certificate layout. mapBindings places each
 * view listed in the id table into its slot of a nine-element array, and the private constructor
 * casts those slots into the inherited fields. No variables are bound, so the binding cycle
 * reduces to setting and clearing one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class SapathCertificateBindingImpl extends SapathCertificateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 are assigned by id and slot 0 is the root ConstraintLayout, matching the array
    // size 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.framelayout, 2);
    sViewsWithIds.put(R.id.txtSapath, 3);
    sViewsWithIds.put(R.id.txtsign, 4);
    sViewsWithIds.put(R.id.txtsign1, 5);
    sViewsWithIds.put(R.id.dnldBtn, 6);
    sViewsWithIds.put(R.id.shareBtn, 7);
    sViewsWithIds.put(R.id.btn, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SapathCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // All three flag methods read and write it only under this object's lock, so updates from
    // different threads are seen consistently.
    synchronized(this) {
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

  private SapathCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the superclass parameter order: backButton is slot 1 (backBtn), actionButton
    // slot 8 (btn), downloadButton slot 6 (dnldBtn) and signTextAlt slot 5 (txtsign1).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatButton) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (FrameLayout) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Running invalidateAll last means the first pass is requested only after every field and tag
    // is in place.
    invalidateAll();
  }

}

/*
 * Binds the mobile-number entry layout, which declares no variables, to its eleven id-tagged views
 * plus the root, giving 12 slots. The private constructor casts each slot and hands it to the
 * SendMobileNumberBinding superclass. The binding keeps a single dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.connect.R;

public class MobileNumberBindingImpl extends SendMobileNumberBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout17;

  /**
   * Starts at -1, so the binding is pending until its first pass; it is later set to 1 by
   * invalidateAll and to 0 by executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot indices 1 to 11 must stay unique and below the count of 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgFist, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.numberLayout, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.textInputLayoutMobileNumber, 5);
    sViewsWithIds.put(R.id.etMobileNumber, 6);
    sViewsWithIds.put(R.id.tvError, 7);
    sViewsWithIds.put(R.id.buttonContainerSendOTP, 8);
    sViewsWithIds.put(R.id.btnSendOTP, 9);
    sViewsWithIds.put(R.id.txtNext, 10);
    sViewsWithIds.put(R.id.pb, 11);
  }

  public MobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the 11 id entries plus slot 0 for the root ConstraintLayout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, so slot 3
    // comes first. A slot paired with the wrong type fails with ClassCastException here. Local
    // field count 0: nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[8]
        , (TextInputEditText) bindings[6]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (CircularProgressIndicator) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        );
    this.rootLayout17 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once the views are mapped, then setRootTag ties this binding to the
    // root view.
    this.rootLayout17.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind pass.
    invalidateAll();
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
        // Any nonzero flag, including the initial -1, means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the flag under the instance lock shared with executeBindings and
        // hasPendingBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}

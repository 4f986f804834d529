/*
 * Binds the OTP verification screen layout, which has no data variables, by collecting its root
 * and fifteen identified views in one walk of the view tree and passing them to the superclass
 * constructor. A single dirty flag tracks whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. Each read and
 * write of the flag happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class OtpVerifyDataBinding extends OtpActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    // Ids map to indices 1 through 15, leaving index 0 for the root, which is why mapBindings is
    // called with a size of 16.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.txtNumber, 3);
    sViewsWithIds.put(R.id.et_Otp, 4);
    sViewsWithIds.put(R.id.otplayout, 5);
    sViewsWithIds.put(R.id.otpContainer, 6);
    sViewsWithIds.put(R.id.mEtOtp1, 7);
    sViewsWithIds.put(R.id.mEtOtp2, 8);
    sViewsWithIds.put(R.id.mEtOtp3, 9);
    sViewsWithIds.put(R.id.mEtOtp4, 10);
    sViewsWithIds.put(R.id.tvTimer, 11);
    sViewsWithIds.put(R.id.tvPurpleResend, 12);
    sViewsWithIds.put(R.id.tv_error, 13);
    sViewsWithIds.put(R.id.btnVerifyOTP, 14);
    sViewsWithIds.put(R.id.pb, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout9;

  /**
   * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
   * call.
   */
  private long mDirtyFlags = -1L;

  public OtpVerifyDataBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private OtpVerifyDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts follow the superclass parameter order rather than index order; for example, the
    // verify button at index 14 is second. Each cast throws if the view at that id has a different
    // type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.broooapps.otpedittext2.OtpEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout9 = (ConstraintLayout) bindings[0];
    this.rootLayout9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * With no variables there is nothing to push into the views, so running the bindings only clears
   * the dirty flag.
   */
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

/*
 * Binds the onboarding layout to MainUserTypeBinding without any variables: the static table gives
 * each id-bearing view a slot, mapBindings fills a 31-slot array from the inflated tree, and the
 * private constructor casts each slot to the view type the parent constructor takes. dirtyFlags is
 * the only mutable state; invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. The public constructor must be given the
 * root of that layout, since every slot is cast without a check.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public class OnboardingBinding extends MainUserTypeBinding {

  /**
   * Null because the layout includes no other bound layouts, so mapBindings has no include entries
   * to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is why
   * numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
   * executeBindings; executeBindings sets 0 and invalidateAll sets 1.
   */
  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.cvsansathapak, 3);
    sViewsWithIds.put(R.id.ivOverview1, 4);
    sViewsWithIds.put(R.id.tvOverview1, 5);
    sViewsWithIds.put(R.id.tvDescription1, 6);
    sViewsWithIds.put(R.id.iconSelected1, 7);
    sViewsWithIds.put(R.id.cvyouth, 8);
    sViewsWithIds.put(R.id.ivOverview2, 9);
    sViewsWithIds.put(R.id.tvOverview2, 10);
    sViewsWithIds.put(R.id.tvDescription2, 11);
    sViewsWithIds.put(R.id.iconSelected2, 12);
    sViewsWithIds.put(R.id.cvsupporter, 13);
    sViewsWithIds.put(R.id.ivOverview3, 14);
    sViewsWithIds.put(R.id.tvOverview3, 15);
    sViewsWithIds.put(R.id.tvDescription3, 16);
    sViewsWithIds.put(R.id.iconSelected3, 17);
    sViewsWithIds.put(R.id.cvSocial, 18);
    sViewsWithIds.put(R.id.ivOverview4, 19);
    sViewsWithIds.put(R.id.tvOverview4, 20);
    sViewsWithIds.put(R.id.tvDescription4, 21);
    sViewsWithIds.put(R.id.iconSelected4, 22);
    sViewsWithIds.put(R.id.imgPkSocial, 23);
    sViewsWithIds.put(R.id.gatividhi, 24);
    sViewsWithIds.put(R.id.ivOverview5, 25);
    sViewsWithIds.put(R.id.pkLiveLayout, 26);
    sViewsWithIds.put(R.id.imgpkLIVE, 27);
    sViewsWithIds.put(R.id.txtpk, 28);
    sViewsWithIds.put(R.id.btnNext, 29);
    sViewsWithIds.put(R.id.pb, 30);
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // Uses the same lock as hasPendingBindings and invalidateAll, so this reset cannot interleave
    // with a concurrent set or read.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for -1 on a fresh binding and for 1 after invalidateAll, false only once
      // executeBindings has set 0.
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
    // Called outside the lock; requestRebind schedules executeBindings, which then clears the flag
    // set above.
    requestRebind();
  }

  public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the slot count, 30 mapped ids plus the root at 0, so the highest index read below, 30,
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no observable fields are tracked. Each argument is the view in the slot the table
    // assigned, for example bindings[29] is R.id.btnNext cast to AppCompatButton; a view of
    // another type in that slot throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[29]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[24]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[22]
        , (AspectRatioImageView) bindings[23]
        , (ImageView) bindings[27]
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[19]
        , (ImageView) bindings[25]
        , (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[30]
        , (ConstraintLayout) bindings[26]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[21]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[28]
        );
    // Slot 0 is the layout root, kept privately because the parent takes only the id-bearing
    // views.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then stores this binding on the root view so
    // DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }
}

/*
 * Binds the club dashboard view tree to HomeBinding2 and holds no data variables of its own. The
 * public constructor has ViewDataBinding.mapBindings collect the views into a 23-slot array. The
 * private constructor then casts each slot into the superclass's parameter order. dirtyFlags only
 * tracks whether a rebind is pending, and because there is nothing to bind, executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClubDashboardBinding extends HomeBinding2 {

  /**
   * No included sub-layouts exist, so mapBindings is handed null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 22
   * ids fill slots 1 through 22.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(com.pk.connect.R.id.toolbar, 1);
    viewsWithIds.put(com.pk.connect.R.id.backBtn, 2);
    viewsWithIds.put(com.pk.connect.R.id.nestedLayout, 3);
    viewsWithIds.put(com.pk.connect.R.id.constLayout, 4);
    viewsWithIds.put(com.pk.connect.R.id.txtyc, 5);
    viewsWithIds.put(com.pk.connect.R.id.txtycloc, 6);
    viewsWithIds.put(com.pk.connect.R.id.cardlayout, 7);
    viewsWithIds.put(com.pk.connect.R.id.txten, 8);
    viewsWithIds.put(com.pk.connect.R.id.progressBarEn, 9);
    viewsWithIds.put(com.pk.connect.R.id.txtenPercenttxt, 10);
    viewsWithIds.put(com.pk.connect.R.id.txtenPercent, 11);
    viewsWithIds.put(com.pk.connect.R.id.txtDayCl, 12);
    viewsWithIds.put(com.pk.connect.R.id.progressBarDCl, 13);
    viewsWithIds.put(com.pk.connect.R.id.txtDayClPercent, 14);
    viewsWithIds.put(com.pk.connect.R.id.cardRanking, 15);
    viewsWithIds.put(com.pk.connect.R.id.txtclub, 16);
    viewsWithIds.put(com.pk.connect.R.id.txtmember, 17);
    viewsWithIds.put(com.pk.connect.R.id.txtRank, 18);
    viewsWithIds.put(com.pk.connect.R.id.cardEnroll, 19);
    viewsWithIds.put(com.pk.connect.R.id.cardtutorProfile, 20);
    viewsWithIds.put(com.pk.connect.R.id.cardStartClass, 21);
    viewsWithIds.put(com.pk.connect.R.id.pb, 22);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reads as pending until executeBindings first clears it.
   */
  private long dirtyFlags = -1L;

  public ClubDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots are the root plus the 22 ids above; a smaller count would leave the high indexes
    // out of range for the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
  }

  private ClubDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, slot 2
    // (backBtn) goes first as the ImageView and slot 19 (cardEnroll) goes second as a CardView;
    // each cast fails at construction if the layout holds a different view type.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (CardView) bindings[19], (CardView) bindings[15], (CardView) bindings[21], (LinearLayout) bindings[7], (CardView) bindings[20], (ConstraintLayout) bindings[4], (NestedScrollView) bindings[3], (ProgressBar) bindings[22], (ProgressBar) bindings[13], (ProgressBar) bindings[9], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings needed only to locate it.
    this.rootLayout.setTag(null);

    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Comes last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it is set under the instance lock that hasPendingBindings and
        // executeBindings also take.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind was requested but has not run yet.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables or expressions, no view changes here; resetting to 0 only ends the
      // pending state.
      this.dirtyFlags = 0;
    }
  }
}

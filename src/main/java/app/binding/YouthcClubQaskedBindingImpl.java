/*
 * Completes YouthcClubQaskedBinding for an inflated layout. The public constructor has mapBindings
 * gather ten slots from the view tree by id. The private constructor casts them into the inherited
 * fields, tags the root and calls invalidateAll. With no declared variables, executeBindings only
 * clears the dirty flag set by invalidateAll or the initial -1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pk.connect.R;

public class YouthcClubQaskedBindingImpl extends YouthcClubQaskedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 follow the id table and slot 0 is the root, so mapBindings is given 10. Adding
    // a view means a new slot here, a larger size and a new cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.nestedLayout, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.rcv, 5);
    sViewsWithIds.put(R.id.askQuestionBtn, 6);
    sViewsWithIds.put(R.id.txtAskQ, 7);
    sViewsWithIds.put(R.id.askQuestion, 8);
    sViewsWithIds.put(R.id.pb, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public YouthcClubQaskedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true for any nonzero flag, so both the initial -1 and the 1 set by invalidateAll
    // count as pending.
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

  private YouthcClubQaskedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // askQuestionButton reads slot 8 (askQuestion), while askQuestionLayout reads slot 6
    // (askQuestionBtn). The ids and field names do not line up, so trace each index through the
    // table before changing it.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[2]
        , (NestedScrollView) bindings[3]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then tagging it with this binding lets later lookups from the
    // root view return this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

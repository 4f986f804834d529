/*
 * Connects the frame editing layout to FrameEditBinding. The public constructor lets mapBindings
 * collect eleven slots from the inflated tree. The private constructor casts them into the typed
 * fields, tags the root with this binding and calls invalidateAll. Because no variables are
 * declared, the queued pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class FrameEditBindingImpl extends FrameEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 10 come from view ids and slot 0 is the root. mapBindings receives 11 so that
    // slot 10 (pb) fits.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt, 1);
    sViewsWithIds.put(R.id.llBackground, 2);
    sViewsWithIds.put(R.id.imgUsernonSS, 3);
    sViewsWithIds.put(R.id.imgFrame, 4);
    sViewsWithIds.put(R.id.upload, 5);
    sViewsWithIds.put(R.id.bottom_llytframe, 6);
    sViewsWithIds.put(R.id.iv_downloadframepop, 7);
    sViewsWithIds.put(R.id.iv_shareframepop, 8);
    sViewsWithIds.put(R.id.btnNext, 9);
    sViewsWithIds.put(R.id.pb, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nonzero value means a binding pass is outstanding; -1 makes a newly built binding count as
   * pending.
   */
  private long mDirtyFlags = -1L;

  public FrameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that executeBindings and hasPendingBindings
        // take, so all three see a consistent value across threads.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private FrameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order differs from parameter order: bottomLayout takes slot 6 (bottom_llytframe),
    // progressBar slot 10 (pb) and titleText slot 1 (txt). A wrong index raises ClassCastException
    // only when the types differ; swapping slots 6 and 2, both ConstraintLayout, would silently
    // misassign.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (AppCompatButton) bindings[9]
        , (AppCompatImageView) bindings[4]
        , (CircleImageView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (ProgressBar) bindings[10]
        , (TextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

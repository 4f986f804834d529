/*
 * Binds the comment row layout to HomeCommentBinding with no data variables. mapBindings fills a
 * 12-slot array from the id table, and the private constructor casts the slots into the
 * superclass's order. dirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding extends HomeCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The eleven ids take slots 1 to 11; slot 0 is the ConstraintLayout root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.roundedLayout, 1);
    viewsWithIds.put(R.id.ivImg, 2);
    viewsWithIds.put(R.id.ivName, 3);
    viewsWithIds.put(R.id.cmtDesc, 4);
    viewsWithIds.put(R.id.timeLayout, 5);
    viewsWithIds.put(R.id.cmtTime, 6);
    viewsWithIds.put(R.id.txtReply, 7);
    viewsWithIds.put(R.id.viewMore, 8);
    viewsWithIds.put(R.id.imgLike, 9);
    viewsWithIds.put(R.id.likeCnt, 10);
    viewsWithIds.put(R.id.tv_story_title, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots are the root plus the eleven ids; a wrong count breaks the indexed casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: cmtDesc (slot 4) is passed first, while ivImg (slot
    // 2) is passed fourth as the CircleImageView.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (AppCompatImageView) bindings[9], (CircleImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[11], (TextView) bindings[7], (TextView) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Attaches this binding to the root so DataBindingUtil.getBinding can look it up.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock so hasPendingBindings sees it; requestRebind then schedules
        // executeBindings.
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
      // Nothing is bound, so this only clears the pending state.
      this.dirtyFlags = 0;
    }
  }
}

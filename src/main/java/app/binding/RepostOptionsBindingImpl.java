/*
 * Concrete repost options binding that resolves its views through ViewDataBinding.mapBindings over
 * eight slots. It keeps a dirty flag with no bound variables behind it. After casting each slot
 * into the superclass constructor, it clears the root's tag, stores itself on the root and
 * requests a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class RepostOptionsBindingImpl extends RepostOptionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPullBotton, 1);
    sViewsWithIds.put(R.id.repostThoughtsLayout, 2);
    sViewsWithIds.put(R.id.tvRepostWithThoughts, 3);
    sViewsWithIds.put(R.id.repostWithThoughtsSubText, 4);
    sViewsWithIds.put(R.id.repostLayout, 5);
    sViewsWithIds.put(R.id.tvRepost, 6);
    sViewsWithIds.put(R.id.repostSubText, 7);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout3;

  public RepostOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RepostOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field names do not follow the ids. Slot 5 (repostLayout) becomes rootLayout, slot 1
    // (tvPullBotton) becomes divider, slot 3 becomes optionText and slot 6 becomes thoughtsText.
    // Keep these casts in step with the id table and with the view classes in the layout.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (RelativeLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout3 = (RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

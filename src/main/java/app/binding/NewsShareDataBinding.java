/*
 * Concrete binding for a news item layout with no data variables: it finds the root and three
 * identified views in one pass over the view tree and hands them to the superclass. Its only state
 * is a dirty flag, raised by invalidateAll and cleared by executeBindings, so hasPendingBindings
 * reports true until the first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NewsShareDataBinding extends NewsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    // Index 0 is left for the root, so the ids take 1 to 3 and the array size passed to
    // mapBindings is 4.
    sViewsWithIds.put(R.id.newsLayout, 1);
    sViewsWithIds.put(R.id.imgNews, 2);
    sViewsWithIds.put(R.id.btnShare, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout8;

  private long mDirtyFlags = -1L;

  public NewsShareDataBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewsShareDataBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the superclass's parameter order, not index order: the share button at
    // index 3 comes first.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.pk.connect.utils.AspectRatioImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.rootLayout8 = (ConstraintLayout) bindings[0];
    this.rootLayout8.setTag(null);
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

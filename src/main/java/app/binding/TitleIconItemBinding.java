/*
 * Binds an item layout made of a relative layout root, an icon and a title, with no data
 * variables. The constructor walks the view tree once to collect the root and the two identified
 * views and passes the icon and title to the superclass. It then tags the root with this binding
 * and marks everything dirty so that a rebind is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class TitleIconItemBinding extends ImageTextBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps view ids to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TitleIconItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull final View root) {
    // Array size 3: index 0 is the root, and indices 1 and 2 hold the icon and title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleIconItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Any nonzero flag means pending. The field starts at -1, is set to 1 on invalidation and is
    // reset to 0 only by executeBindings.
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

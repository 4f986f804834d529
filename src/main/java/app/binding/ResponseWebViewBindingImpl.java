/*
 * Concrete binding that maps four view slots with ViewDataBinding.mapBindings and casts slots 1 to
 * 3 into the superclass's action bar, progress bar and web view. The root is kept in a private
 * field. With no bound variables, the dirty flag only records that a rebind is pending, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;

public class ResponseWebViewBindingImpl extends ResponseWebViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pb, 2);
    sViewsWithIds.put(R.id.wvSKResponse, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ResponseWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ResponseWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the progress bar first, so slot 2 (pb) is passed before slot 1
    // (toolbar), even though the id table lists toolbar first.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (IpacActionBar) bindings[1]
        , (WebView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

/*
 * Binds the upload item layout, rooted in a FrameLayout, to ImageProgressBinding with no data
 * variables. mapBindings fills eight slots from the id table, and the private constructor casts
 * them into the superclass's order. dirtyFlags records only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class UploadItemBinding extends ImageProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The seven ids take slots 1 to 7; slot 0 is the FrameLayout root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.iv_remove, 1);
    viewsWithIds.put(R.id.iv_cancel_image, 2);
    viewsWithIds.put(R.id.iv_thumbnail, 3);
    viewsWithIds.put(R.id.tv_file_name, 4);
    viewsWithIds.put(R.id.iv_cancel_upload, 5);
    viewsWithIds.put(R.id.pb_upload_progress, 6);
    viewsWithIds.put(R.id.file_size, 7);
  }

  @NonNull
  private final FrameLayout frameRoot;

  private long dirtyFlags = -1L;

  public UploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private UploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order: file_size (slot 7) comes first, and iv_cancel_image (slot
    // 2) comes second as a LinearLayout. That element must therefore be a LinearLayout, or the
    // cast fails at construction.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (LinearLayout) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ProgressBar) bindings[6], (AppCompatTextView) bindings[4]);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock that hasPendingBindings and executeBindings also take.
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
      // Only clears the flag; no view is updated.
      this.dirtyFlags = 0;
    }
  }
}

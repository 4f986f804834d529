/*
 * Binds the question slider item layout, rooted in a FrameLayout, to SliderItemBinding with no
 * data variables. mapBindings fills nine slots from the id table, and the private constructor
 * casts them into the superclass's order. dirtyFlags records only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.smarteist.autoimageslider.SliderView;

public class QuestionSliderBinding extends SliderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The eight ids take slots 1 to 8; slot 0 is the FrameLayout root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.imageSlid, 1);
    viewsWithIds.put(R.id.text2, 2);
    viewsWithIds.put(R.id.btn, 3);
    viewsWithIds.put(R.id.selectedLayout, 4);
    viewsWithIds.put(R.id.text1, 5);
    viewsWithIds.put(R.id.txtAskedQuestion, 6);
    viewsWithIds.put(R.id.voteImg, 7);
    viewsWithIds.put(R.id.pb, 8);
  }

  @NonNull
  private final FrameLayout frameRoot;

  private long dirtyFlags = -1L;

  public QuestionSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots are the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private QuestionSliderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, btn (slot 3) is cast to AppCompatTextView and passed first, and imageSlid (slot
    // 1) is the SliderView passed second.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (SliderView) bindings[1], (ProgressBar) bindings[8], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (AppCompatImageView) bindings[7]);
    this.frameRoot = (FrameLayout) bindings[0];
    // Clears the root's tag, which mapBindings needed only to locate it.
    this.frameRoot.setTag(null);

    setRootTag(root);
    // Comes last so the first rebind is requested only once all fields are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only clears the pending flag; no view is updated.
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Fills StoryItemBinding from an inflated item whose root is a LinearLayout, with no variables to
 * bind. mapBindings collects the root and three id'd views into four slots. The private
 * constructor casts them into the superclass and clears the root's tag. The overrides share
 * dirtyFlags under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pk.connect.R;

public class StoryItemBindingImpl extends StoryItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Snake-case ids fill camel-case fields: iv_story_image (slot 1) becomes ivStoryImage and
    // tv_story_title (slot 2) becomes tvStoryTitle.
    sViewsWithIds.put(R.id.iv_story_image, 1);
    sViewsWithIds.put(R.id.tv_story_title, 2);
    sViewsWithIds.put(R.id.space, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public StoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the ids, which puts space (slot 3) between slot 1
    // and slot 2.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (Space) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

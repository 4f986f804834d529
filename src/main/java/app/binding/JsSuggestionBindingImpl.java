/*
 * Fills JsSuggestionBinding's fields from an inflated view tree that has no variables to bind. The
 * public constructor has mapBindings collect the root and fourteen id'd views into a fifteen-slot
 * array. The private constructor casts each slot into the superclass and clears the root's tag.
 * The three overrides share dirtyFlags under the object's lock to record whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class JsSuggestionBindingImpl extends JsSuggestionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Several ids differ from the field they fill: etquestion (slot 8) becomes questionEdit,
    // imgsource (slot 12) becomes sourceImage, imagecardLayout (slot 11) becomes imageCard and
    // txtAsk (slot 9) becomes askText.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.nestedLayout, 3);
    sViewsWithIds.put(R.id.constLayout, 4);
    sViewsWithIds.put(R.id.text1, 5);
    sViewsWithIds.put(R.id.text2, 6);
    sViewsWithIds.put(R.id.cardlayout, 7);
    sViewsWithIds.put(R.id.etquestion, 8);
    sViewsWithIds.put(R.id.txtAsk, 9);
    sViewsWithIds.put(R.id.imgGallery, 10);
    sViewsWithIds.put(R.id.imagecardLayout, 11);
    sViewsWithIds.put(R.id.imgsource, 12);
    sViewsWithIds.put(R.id.btn, 13);
    sViewsWithIds.put(R.id.pb, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public JsSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private JsSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in alphabetical order of the ids, with backBtn first and txtAsk last. If a
    // view's type in the layout stops matching its cast, this line throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[13]
        , (CardView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (AppCompatEditText) bindings[8]
        , (CardView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (NestedScrollView) bindings[3]
        , (ProgressBar) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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


  /**
   * No view is set here; clearing dirtyFlags is the whole rebind, and hasPendingBindings returns
   * false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

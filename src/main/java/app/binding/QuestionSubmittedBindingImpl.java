/*
 * Concrete binding for the question submitted layout that finds its views with
 * ViewDataBinding.mapBindings and keeps a dirty flag with no bound variables behind it. The public
 * constructor maps ten view slots using the id table. The private constructor casts each slot to
 * the type the superclass expects, then marks the binding dirty. executeBindings only clears the
 * flag, since no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pk.connect.R;

public class QuestionSubmittedBindingImpl extends QuestionSubmittedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backBtn, 2);
    sViewsWithIds.put(R.id.nestedLayout, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.rcv, 5);
    sViewsWithIds.put(R.id.askQuestionBtn, 6);
    sViewsWithIds.put(R.id.txtAskQ, 7);
    sViewsWithIds.put(R.id.askQuestion, 8);
    sViewsWithIds.put(R.id.pb, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout2;

  public QuestionSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private QuestionSubmittedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are matched by id, not by field name. For example, slot 8 (askQuestion) becomes
    // submitButton and slot 6 (askQuestionBtn) becomes rootLayout, so any change to the id table
    // means rechecking these casts.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[2]
        , (NestedScrollView) bindings[3]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[7]
        );
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    // The root's own layout tag is cleared before setRootTag stores this binding on the root view.
    // invalidateAll then schedules the first rebind.
    this.rootLayout2.setTag(null);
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
        // The flag starts with every bit set and is narrowed here to the single bit 0x1. Any
        // nonzero value makes hasPendingBindings return true until executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

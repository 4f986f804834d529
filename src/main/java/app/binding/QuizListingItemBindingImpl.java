/*
 * Fills QuizListingItemBinding from an inflated list-item tree whose root is a CardView, with no
 * variables to bind. The public constructor has mapBindings gather the root and sixteen id'd views
 * into a seventeen-slot array. The private constructor casts the slots into the superclass, keeps
 * the root in its own field and clears its tag. dirtyFlags, guarded by the object's lock, is
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;
import com.pk.connect.utils.AspectRatioImageView;

public class QuizListingItemBindingImpl extends QuizListingItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clickLayout, 1);
    sViewsWithIds.put(R.id.newsLayout, 2);
    sViewsWithIds.put(R.id.imgQuizListing, 3);
    sViewsWithIds.put(R.id.txtAttempted, 4);
    sViewsWithIds.put(R.id.txtActive, 5);
    sViewsWithIds.put(R.id.typeLayout, 6);
    sViewsWithIds.put(R.id.quizType, 7);
    sViewsWithIds.put(R.id.dateBtw, 8);
    sViewsWithIds.put(R.id.totalQuestions, 9);
    sViewsWithIds.put(R.id.attemptTime, 10);
    // Snake-case ids fill camel-case fields: rl_like (slot 11) becomes rlLike, and
    // iv_user1_profile_image through iv_user3_profile_image (slots 12 to 14) fill the three
    // profile-image fields.
    sViewsWithIds.put(R.id.rl_like, 11);
    sViewsWithIds.put(R.id.iv_user1_profile_image, 12);
    sViewsWithIds.put(R.id.iv_user2_profile_image, 13);
    sViewsWithIds.put(R.id.iv_user3_profile_image, 14);
    sViewsWithIds.put(R.id.tvTotal, 15);
    sViewsWithIds.put(R.id.ShareBtn, 16);
  }

  // views
  @NonNull
  private final CardView rootLayout;

  public QuizListingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private QuizListingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are ordered by the character codes of the ids, so ShareBtn, with its upper-case S,
    // comes before attemptTime. The casts must match the superclass parameter order if that order
    // changes.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AspectRatioImageView) bindings[3]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (ConstraintLayout) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[6]
        );
    // The root is stored as a CardView, so changing the layout's root element type throws
    // ClassCastException here.
    this.rootLayout = (CardView) bindings[0];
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

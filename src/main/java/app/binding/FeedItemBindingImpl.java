/*
 * Binds a feed post layout that declares no variables, so its only job is to locate views and
 * track a dirty flag. The static table gives 26 view ids slots 1 to 26, and mapBindings fills a
 * 27-slot array in which slot 0 is the root FrameLayout. The private constructor passes those
 * slots to the PostBinding superclass. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set; no values are ever
 * written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.exoplayer.MasterExoPlayer;
import com.pk.connect.R;
import com.pk.connect.helpers.SeeMoreTextView;
import com.pk.connect.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedItemBindingImpl extends PostBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before its first pass.
   * After that, invalidateAll only ever sets the value 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  static {
    // No included layouts, so mapBindings fills slots only from the id table and the root.
    sIncludes = null;
    // Each value is a slot index in the bindings array. Indices must be unique and below 27, the
    // count passed to mapBindings; a larger index would fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv, 1);
    sViewsWithIds.put(R.id.ll_body, 2);
    sViewsWithIds.put(R.id.imglevel1, 3);
    sViewsWithIds.put(R.id.txtExclusive, 4);
    sViewsWithIds.put(R.id.clickable_area, 5);
    sViewsWithIds.put(R.id.category_type, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.follow, 8);
    sViewsWithIds.put(R.id.constraint_image, 9);
    sViewsWithIds.put(R.id.tv_text_description, 10);
    sViewsWithIds.put(R.id.carousal_fl, 11);
    sViewsWithIds.put(R.id.multiImageLayout, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.ivSingleImage, 14);
    sViewsWithIds.put(R.id.player, 15);
    sViewsWithIds.put(R.id.iv_play_icon, 16);
    sViewsWithIds.put(R.id.LCSBLayout, 17);
    sViewsWithIds.put(R.id.ivLike, 18);
    sViewsWithIds.put(R.id.ivComment, 19);
    sViewsWithIds.put(R.id.ivShare, 20);
    sViewsWithIds.put(R.id.ivBookmark, 21);
    sViewsWithIds.put(R.id.dotsLayout, 22);
    sViewsWithIds.put(R.id.tvLikes, 23);
    sViewsWithIds.put(R.id.tvDesc, 24);
    sViewsWithIds.put(R.id.view1, 25);
    sViewsWithIds.put(R.id.view_tasks, 26);
  }

  public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 27 is the 26 id entries plus slot 0 for the root view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 17 comes first and
    // slot 26 last. A slot cast to the wrong view type throws ClassCastException here. A local
    // field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[17]
        , (RelativeLayout) bindings[11]
        , (CircleImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[22]
        , (AppCompatTextView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[21]
        , (ImageView) bindings[19]
        , (ImageView) bindings[18]
        , (AppCompatImageView) bindings[16]
        , (ImageView) bindings[20]
        , (AspectRatioImageView) bindings[14]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[12]
        , (MasterExoPlayer) bindings[15]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[23]
        , (SeeMoreTextView) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[25]
        , (ViewPager2) bindings[13]
        , (FrameLayout) bindings[26]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // mDirtyFlags is read and written only under the instance lock, so a clear here cannot
    // interleave with invalidateAll setting it.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}

/*
 * Binds the live-stream screen layout, which declares no variables, by locating its views and
 * tracking one dirty flag. The static table gives 52 view ids slots 1 to 52, and mapBindings fills
 * a 53-slot array whose slot 0 is the root LinearLayout. The private constructor hands those slots
 * to the VideoPlayerBinding superclass in that class's parameter order. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it; the
 * views themselves are never written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaltebex.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pk.connect.R;

public class LiveStreamBindingImpl extends VideoPlayerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a fresh binding reports pending work. invalidateAll sets 1
   * and executeBindings sets 0.
   */
  private long mDirtyFlags = -1;

  static {
    // There are no included layouts, so every non-root slot comes from the id table below.
    sIncludes = null;
    // Values are slot indices and must be unique and below 53. The table contains both ivheart
    // (38) and ivHeart (48); these are separate ids, each with its own slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.no_live_image, 3);
    sViewsWithIds.put(R.id.rlLive, 4);
    sViewsWithIds.put(R.id.youtubePlayerView, 5);
    sViewsWithIds.put(R.id.cameraLayout, 6);
    sViewsWithIds.put(R.id.surfaceFrame, 7);
    sViewsWithIds.put(R.id.surfaceView, 8);
    sViewsWithIds.put(R.id.camMicLayout, 9);
    sViewsWithIds.put(R.id.imgCameraOnOff, 10);
    sViewsWithIds.put(R.id.imgMic, 11);
    sViewsWithIds.put(R.id.llCount, 12);
    sViewsWithIds.put(R.id.tvLiveCount, 13);
    sViewsWithIds.put(R.id.rotate_iv, 14);
    sViewsWithIds.put(R.id.section_layout, 15);
    sViewsWithIds.put(R.id.cl_campaign, 16);
    sViewsWithIds.put(R.id.iv_campaign_small, 17);
    sViewsWithIds.put(R.id.iv_campaign_large, 18);
    sViewsWithIds.put(R.id.llComment, 19);
    sViewsWithIds.put(R.id.viewAdminComment, 20);
    sViewsWithIds.put(R.id.iv_user_admin_views, 21);
    sViewsWithIds.put(R.id.tv_user_admin_view, 22);
    sViewsWithIds.put(R.id.tv_comment_admin_views, 23);
    sViewsWithIds.put(R.id.second_position, 24);
    sViewsWithIds.put(R.id.iv_user_admin_view, 25);
    sViewsWithIds.put(R.id.tv_comment_admin_view, 26);
    sViewsWithIds.put(R.id.third_position, 27);
    sViewsWithIds.put(R.id.share_rlyt, 28);
    sViewsWithIds.put(R.id.share_iv, 29);
    sViewsWithIds.put(R.id.copy_rlyt, 30);
    sViewsWithIds.put(R.id.copy_iv, 31);
    sViewsWithIds.put(R.id.clap, 32);
    sViewsWithIds.put(R.id.thumbsup, 33);
    sViewsWithIds.put(R.id.like, 34);
    sViewsWithIds.put(R.id.ivComment, 35);
    sViewsWithIds.put(R.id.llShareLike, 36);
    sViewsWithIds.put(R.id.ivShare, 37);
    sViewsWithIds.put(R.id.ivheart, 38);
    sViewsWithIds.put(R.id.fading, 39);
    sViewsWithIds.put(R.id.rvComments, 40);
    sViewsWithIds.put(R.id.heartsView, 41);
    sViewsWithIds.put(R.id.bottom_lyt, 42);
    sViewsWithIds.put(R.id.rlMessage, 43);
    sViewsWithIds.put(R.id.smileLive, 44);
    sViewsWithIds.put(R.id.edtMessage, 45);
    sViewsWithIds.put(R.id.ivSend, 46);
    sViewsWithIds.put(R.id.fl, 47);
    sViewsWithIds.put(R.id.ivHeart, 48);
    sViewsWithIds.put(R.id.rlAnswer, 49);
    sViewsWithIds.put(R.id.tvLive, 50);
    sViewsWithIds.put(R.id.accept, 51);
    sViewsWithIds.put(R.id.reject, 52);
  }

  public LiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 53 is the 52 id entries plus slot 0 for the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  private LiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first argument is slot
    // 51 and the last is slot 5. Slots 51 and 52 are both cast to FloatingActionButton, and slot 8
    // is the SurfaceView. A slot paired with the wrong type throws ClassCastException here. A
    // local field count of 0 means no observed fields.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[51]
        , (LinearLayout) bindings[42]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[32]
        , (ImageView) bindings[31]
        , (RelativeLayout) bindings[30]
        , (EditText) bindings[45]
        , (FadingEdgeLayout) bindings[39]
        , (FrameLayout) bindings[47]
        , (HeartsView) bindings[41]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[17]
        , (ImageView) bindings[2]
        , (AppCompatImageView) bindings[35]
        , (ImageView) bindings[48]
        , (ImageView) bindings[46]
        , (AppCompatImageView) bindings[37]
        , (ImageView) bindings[25]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[38]
        , (ImageView) bindings[34]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[36]
        , (ImageView) bindings[3]
        , (FloatingActionButton) bindings[52]
        , (RelativeLayout) bindings[49]
        , (FrameLayout) bindings[4]
        , (RelativeLayout) bindings[43]
        , (ImageView) bindings[14]
        , (RecyclerView) bindings[40]
        , (RelativeLayout) bindings[24]
        , (LinearLayout) bindings[15]
        , (ImageView) bindings[29]
        , (RelativeLayout) bindings[28]
        , (ImageView) bindings[44]
        , (FrameLayout) bindings[7]
        , (SurfaceView) bindings[8]
        , (RelativeLayout) bindings[27]
        , (ImageView) bindings[33]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[26]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[50]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[22]
        , (ConstraintLayout) bindings[20]
        , (YouTubePlayerView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset under the lock. With no variables, there is nothing to copy to views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Set under the same lock that executeBindings and hasPendingBindings use, so concurrent
    // callers see a consistent value.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}

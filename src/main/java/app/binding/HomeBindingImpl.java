/*
 * Binds the home screen layout, which embeds a home_news_layout child binding in slot 2, inside
 * the container view in slot 1. mapBindings fills 45 slots: the root in slot 0, the include in
 * slots 1 and 2, and id-tagged views in slots 3 to 44. Every lifecycle call is forwarded to that
 * child, keeping the two in step. invalidateAll invalidates the child and then requests a rebind,
 * executeBindings clears the local flag and runs the child's pending bindings, and
 * hasPendingBindings reports true if either binding is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pk.connect.R;
import com.smarteist.autoimageslider.SliderView;

public class HomeBindingImpl extends HomeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending before the first pass. invalidateAll later sets
   * it to 2 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  static {
    // 45 is the total slot count and must match the count passed to mapBindings. The include entry
    // says the view in slot 1 holds home_news_layout, whose binding object lands in slot 2.
    sIncludes = new IncludedLayouts(45);
    // The view at index 1 includes home_news_layout, bound at index 2
    sIncludes.setIncludes(1, new String[]{"home_news_layout"},
        new int[]{2}, new int[]{R.layout.home_news_layout});
    // Ids map to slots 3 to 44. Slots 1 and 2 are already taken by the include entry above, so
    // reusing either index here would overwrite one of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.nestedLayout, 4);
    sViewsWithIds.put(R.id.txtstory, 5);
    sViewsWithIds.put(R.id.rv_stories, 6);
    sViewsWithIds.put(R.id.imageSlid, 7);
    sViewsWithIds.put(R.id.qsvLayout, 8);
    sViewsWithIds.put(R.id.txtAnswered, 9);
    sViewsWithIds.put(R.id.questionLayout, 10);
    sViewsWithIds.put(R.id.question1Layout, 11);
    sViewsWithIds.put(R.id.imgquestion, 12);
    sViewsWithIds.put(R.id.text2, 13);
    sViewsWithIds.put(R.id.suggestLayout, 14);
    sViewsWithIds.put(R.id.suggest1Layout, 15);
    sViewsWithIds.put(R.id.imgsuggest, 16);
    sViewsWithIds.put(R.id.text3, 17);
    sViewsWithIds.put(R.id.voteLayout, 18);
    sViewsWithIds.put(R.id.vote1Layout, 19);
    sViewsWithIds.put(R.id.imgvote, 20);
    sViewsWithIds.put(R.id.text4, 21);
    sViewsWithIds.put(R.id.imgNonJansuraj, 22);
    sViewsWithIds.put(R.id.txtDonate, 23);
    sViewsWithIds.put(R.id.imgDonate, 24);
    sViewsWithIds.put(R.id.ycImage, 25);
    sViewsWithIds.put(R.id.shortsLayout, 26);
    sViewsWithIds.put(R.id.tvShorts1, 27);
    sViewsWithIds.put(R.id.ltShortsViewAll, 28);
    sViewsWithIds.put(R.id.shortsViewAll, 29);
    sViewsWithIds.put(R.id.rvShorts, 30);
    sViewsWithIds.put(R.id.newsMediaLayout, 31);
    sViewsWithIds.put(R.id.mediaTxt, 32);
    sViewsWithIds.put(R.id.newsLogo, 33);
    sViewsWithIds.put(R.id.newsMedia, 34);
    sViewsWithIds.put(R.id.viewAll, 35);
    sViewsWithIds.put(R.id.arrow_logo, 36);
    sViewsWithIds.put(R.id.rvLayout, 37);
    sViewsWithIds.put(R.id.rvNewsMedia, 38);
    sViewsWithIds.put(R.id.txtExclusive, 39);
    sViewsWithIds.put(R.id.rvNews, 40);
    sViewsWithIds.put(R.id.quizLayout, 41);
    sViewsWithIds.put(R.id.txtQuiz, 42);
    sViewsWithIds.put(R.id.rvQuiz, 43);
    sViewsWithIds.put(R.id.pb, 44);
  }

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, which is why invalidateAll uses the
    // flag value 2, the next bit up. Slot 2 is cast to PostBinding because it holds the included
    // child binding rather than a view. Arguments follow the superclass parameter order; a wrong
    // cast throws ClassCastException.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[36]
        , (SliderView) bindings[7]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[22]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[32]
        , (NestedScrollView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[33]
        , (ConstraintLayout) bindings[34]
        , (ConstraintLayout) bindings[31]
        , (ProgressBar) bindings[44]
        , (PostBinding) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[11]
        , (CardView) bindings[10]
        , (ConstraintLayout) bindings[41]
        , (ConstraintLayout) bindings[37]
        , (RecyclerView) bindings[40]
        , (RecyclerView) bindings[38]
        , (RecyclerView) bindings[43]
        , (RecyclerView) bindings[30]
        , (RecyclerView) bindings[6]
        , (ConstraintLayout) bindings[26]
        , (TextView) bindings[29]
        , (SwipeRefreshLayout) bindings[3]
        , (ConstraintLayout) bindings[15]
        , (CardView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        , (TextView) bindings[27]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[23]
        , (TextView) bindings[39]
        , (TextView) bindings[42]
        , (TextView) bindings[5]
        , (TextView) bindings[35]
        , (ConstraintLayout) bindings[19]
        , (CardView) bindings[18]
        , (AppCompatImageView) bindings[25]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root and the swipe-refresh view both have their tags cleared after mapping.
    this.rootLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    // Registers the included binding as contained in this one, so its rebinds are tied to this
    // binding's cycle.
    setContainedBinding(this.includedSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after the local flag is cleared; without this call the
    // included news section would never refresh.
    ViewDataBinding.executeBindingsOn(includedSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work even when this binding's own flags are clear but the child's are not.
    if (includedSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The child is invalidated before requestRebind, so the single rebind pass that follows also
    // covers it.
    includedSection.invalidateAll();
    requestRebind();
  }
}

/*
 * Keeps typed references to the views of a home screen layout: header images and a slider, many
 * containers and cards, five RecyclerViews, a swipe-to-refresh wrapper, a progress bar, an
 * empty-state text and a nested PostBinding. A subclass hands every view to the protected
 * constructor, which passes the binding state to NoVariablesBinding and then fills the public
 * final fields one to one. No data is loaded and no listener is wired here; callers read the
 * fields and drive the views themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

public abstract class HomeBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatImageView imageHeader;

  /**
   * SliderView comes from the autoimageslider library; the binding only stores it, so any slides
   * and their adapter come from the caller.
   */
  @NonNull
  public final SliderView imageSlid;

  @NonNull
  public final AppCompatImageView imageNotify;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ConstraintLayout containerFour;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final ConstraintLayout containerFive;

  @NonNull
  public final ConstraintLayout containerSix;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * This is a whole binding rather than a view, so the post section's own views are reached
   * through its fields, for example includedSection.textCaption.
   */
  @NonNull
  public final PostBinding includedSection;

  @NonNull
  public final ConstraintLayout containerSeven;

  @NonNull
  public final ConstraintLayout question1Layout;

  @NonNull
  public final CardView cardFeature;

  @NonNull
  public final ConstraintLayout containerNine;

  @NonNull
  public final ConstraintLayout containerTen;

  /**
   * No adapter is attached to any of the five lists here, and a RecyclerView shows no rows until
   * the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final RecyclerView recyclerFive;

  @NonNull
  public final ConstraintLayout containerEleven;

  /**
   * textEmpty and progressLoading are only references; showing or hiding them around a load is
   * left to the caller.
   */
  @NonNull
  public final TextView textEmpty;

  /**
   * Only the reference is kept; starting and stopping the refresh spinner, for example with
   * setRefreshing(false) after a reload, is up to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout suggest1Layout;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final ConstraintLayout vote1Layout;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final AppCompatImageView imageFooter;

  /**
   * Parameters are matched by position and follow the field order; neighbours of the same type,
   * such as recyclerOne to recyclerFive or textOne to textEight, can be swapped by a caller
   * without any compile error, so the order must be kept exactly.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageHeader, SliderView imageSlid,
      AppCompatImageView imageNotify, AppCompatImageView imageSearch, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ConstraintLayout containerTop,
      ConstraintLayout containerMiddle, NestedScrollView scrollContent,
      ConstraintLayout containerFour, AppCompatImageView imageFour,
      ConstraintLayout containerFive, ConstraintLayout containerSix,
      ProgressBar progressLoading, PostBinding includedSection,
      ConstraintLayout containerSeven, ConstraintLayout question1Layout,
      CardView cardFeature, ConstraintLayout containerNine, ConstraintLayout containerTen,
      RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree,
      RecyclerView recyclerFour, RecyclerView recyclerFive,
      ConstraintLayout containerEleven, TextView textEmpty,
      SwipeRefreshLayout swipeRefresh, ConstraintLayout suggest1Layout,
      CardView cardSummary, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      ConstraintLayout vote1Layout, CardView cardFooter,
      AppCompatImageView imageFooter) {
    // The component, root and observed-field count are passed up unchanged before the fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are not checked at runtime, so a null argument is stored as is and fails
    // only when a caller touches that field.
    this.imageHeader = imageHeader;
    this.imageSlid = imageSlid;
    this.imageNotify = imageNotify;
    this.imageSearch = imageSearch;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.scrollContent = scrollContent;
    this.containerFour = containerFour;
    this.imageFour = imageFour;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.progressLoading = progressLoading;
    // The nested binding is stored like any view; its own construction happens wherever the
    // subclass built it.
    this.includedSection = includedSection;
    this.containerSeven = containerSeven;
    this.question1Layout = question1Layout;
    this.cardFeature = cardFeature;
    this.containerNine = containerNine;
    this.containerTen = containerTen;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.recyclerFive = recyclerFive;
    this.containerEleven = containerEleven;
    this.textEmpty = textEmpty;
    this.swipeRefresh = swipeRefresh;
    this.suggest1Layout = suggest1Layout;
    this.cardSummary = cardSummary;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.vote1Layout = vote1Layout;
    this.cardFooter = cardFooter;
    this.imageFooter = imageFooter;
  }
}

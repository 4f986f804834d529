/*
 * Holds typed, public, final references to the views of one screen layout so callers reach each
 * view directly instead of looking it up by id. A subclass passes every view to the protected
 * constructor, which forwards the binding component, root view and local field count to the
 * superclass before storing the views. The class declares no inflate methods and no binding logic
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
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

import com.smarteist.autoimageslider.SliderView;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view; being final,
 * the fields are never reassigned after construction.
 */
public abstract class DashboardBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView headerSubtitle;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the slider widget from the image slider library, so changing that view's class in the
   * layout also means changing this field and the matching constructor parameter.
   */
  @NonNull
  public final SliderView imageSlid;

  @NonNull
  public final ImageView question1Button;

  @NonNull
  public final ImageView suggest1Button;

  @NonNull
  public final ImageView vote1Button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout joinLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatImageView askBanner;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout question1Layout;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ConstraintLayout suggest1Layout;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView headerText;

  /**
   * responseCount is an AppCompatTextView while the other text fields are TextView. Keep each field type
   * in step with the layout's view class.
   */
  @NonNull
  public final AppCompatTextView responseCount;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ConstraintLayout vote1Layout;

  @NonNull
  public final AppCompatImageView voteBanner;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final ConstraintLayout cardFooter;

  /**
   * The 32 views arrive by position after the three superclass arguments. Many share a type: nine
   * ConstraintLayout, six TextView, three ImageView, three AppCompatImageView and three CardView.
   * Swapping two of the same type still compiles but wires the wrong view. A new view must be
   * added to the parameter list, the field list and the assignments together, in matching order.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView headerTitle,
      AppCompatTextView headerSubtitle, FrameLayout frameContainer, RecyclerView recyclerView,
      SliderView imageSlid, ImageView question1Button, ImageView suggest1Button, ImageView vote1Button,
      NestedScrollView scrollView, ConstraintLayout memberLayout, ConstraintLayout sectionTwo,
      ConstraintLayout sectionThree, ConstraintLayout joinLayout, ProgressBar pb,
      AppCompatImageView askBanner, ConstraintLayout sectionFive, ConstraintLayout question1Layout,
      CardView cardOne, ConstraintLayout suggest1Layout, CardView cardTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView headerText,
      AppCompatTextView responseCount, TextView textSeven, ConstraintLayout vote1Layout,
      AppCompatImageView voteBanner, CardView cardThree, ConstraintLayout cardFooter) {
    // Java requires the superclass call first. The final fields can only be assigned after it, and
    // each must be assigned exactly once in this constructor or it will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.imageSlid = imageSlid;
    this.question1Button = question1Button;
    this.suggest1Button = suggest1Button;
    this.vote1Button = vote1Button;
    this.scrollView = scrollView;
    this.memberLayout = memberLayout;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.joinLayout = joinLayout;
    this.pb = pb;
    this.askBanner = askBanner;
    this.sectionFive = sectionFive;
    this.question1Layout = question1Layout;
    this.cardOne = cardOne;
    this.suggest1Layout = suggest1Layout;
    this.cardTwo = cardTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.headerText = headerText;
    // Because AppCompatTextView extends TextView, callers that only need TextView behaviour can
    // still use this field unchanged.
    this.responseCount = responseCount;
    this.textSeven = textSeven;
    this.vote1Layout = vote1Layout;
    this.voteBanner = voteBanner;
    this.cardThree = cardThree;
    this.cardFooter = cardFooter;
  }
}

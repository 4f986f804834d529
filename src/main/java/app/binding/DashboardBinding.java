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
 * Typed view references for the dashboard layout. The constructor is protected and no inflate
 * method is declared, so instances come only from a subclass.
 */
public abstract class DashboardBinding extends ViewDataBinding {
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
   * Typed as the autoimageslider SliderView, so the layout must use that same view class.
   */
  @NonNull
  public final SliderView sliderView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout sectionSix;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ConstraintLayout cardContent;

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
  public final TextView textFive;

  /**
   * textSix is an AppCompatTextView while the other text fields are TextView. Keep each field type
   * in step with the layout's view class.
   */
  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ConstraintLayout sectionSeven;

  @NonNull
  public final AppCompatImageView imageEight;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final ConstraintLayout cardFooter;

  /**
   * Thirty-two views are assigned to fields in parameter order. Nine ConstraintLayouts, six
   * TextViews and three each of CardView, ImageView, AppCompatImageView and AppCompatTextView
   * share types. CardView and NestedScrollView also fit the FrameLayout slot, and
   * AppCompatImageView fits an ImageView slot, so swapped arguments compile and silently land in
   * the wrong fields.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView headerTitle,
      AppCompatTextView headerSubtitle, FrameLayout frameContainer, RecyclerView recyclerView,
      SliderView sliderView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      NestedScrollView scrollView, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
      ConstraintLayout sectionThree, ConstraintLayout sectionFour, ProgressBar progressBar,
      AppCompatImageView arrowImage, ConstraintLayout sectionFive, ConstraintLayout sectionSix,
      CardView cardOne, ConstraintLayout cardContent, CardView cardTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      AppCompatTextView textSix, TextView textSeven, ConstraintLayout sectionSeven,
      AppCompatImageView imageEight, CardView cardThree, ConstraintLayout cardFooter) {
    // All fields are final and set only here, so the argument order is the only thing tying each
    // view to its name.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.sliderView = sliderView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.scrollView = scrollView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.progressBar = progressBar;
    this.arrowImage = arrowImage;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.cardOne = cardOne;
    this.cardContent = cardContent;
    this.cardTwo = cardTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.sectionSeven = sectionSeven;
    this.imageEight = imageEight;
    this.cardThree = cardThree;
    this.cardFooter = cardFooter;
  }
}

/*
 * Holds the nine views of a pager screen as public final fields, so callers reach them directly
 * without lookups. A subclass constructor finds and casts the views and passes them in. This
 * constructor hands the component, root and local field count to NoVariablesBinding, then stores
 * each view once. None of the fields change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomePagerBinding extends NoVariablesBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatTextView btnNone;

  /**
   * This field holds the layout's root view itself; HomePagerBindingImpl passes slot 0 here and
   * later clears the root's tag through this inherited field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout noneYcmLayout;

  @NonNull
  public final ConstraintLayout noneYcmmainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ConstraintLayout ycMemberLayout;

  protected HomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, AppCompatTextView btnNone, FrameLayout rootLayout,
      ConstraintLayout noneYcmLayout, ConstraintLayout noneYcmmainLayout, ProgressBar progressBar,
      TextView titleText, ViewPager2 vp, ConstraintLayout ycMemberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnNone = btnNone;
    this.rootLayout = rootLayout;
    this.noneYcmLayout = noneYcmLayout;
    this.noneYcmmainLayout = noneYcmmainLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.vp = vp;
    this.ycMemberLayout = ycMemberLayout;
  }
}

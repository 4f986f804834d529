/*
 * Holds a ShimmerFrameLayout, a ProgressBar and a ViewPager2 from R.layout.fragment_reels_detail
 * as final fields. It also offers inflate helpers that build that layout through
 * ViewDataBinding.inflateInternal. The three-argument inflate fills in the default component and
 * defers to the four-argument one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pk.connect.R;

public abstract class ReelsDetailBinding extends NoVariablesBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ReelsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReelsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when the parent will add the view itself, as in a fragment's
    // onCreateView; true adds it to root immediately.
    return ViewDataBinding.<ReelsDetailBinding>inflateInternal(inflater, R.layout.fragment_reels_detail, root, attachToRoot, component);
  }
}

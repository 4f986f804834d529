/*
 * Typed holder for the two views of the fragment_social layout, a tab layout and a view pager. Its
 * static factories inflate the layout or bind an existing view, then cast the result down to this
 * type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.NoVariablesBinding;

import com.pk.connect.R;

/**
 * Abstract view holder for fragment_social; the concrete binding is FragmentSocialBindingImpl.
 */
public abstract class FragmentSocialBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only subclasses create it, passing views already looked up from the inflated tree;
   * localFieldCount is forwarded unchanged to the base class.
   */
  protected FragmentSocialBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.google.android.material.tabs.TabLayout tabLayout
      , final androidx.viewpager.widget.ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view itself.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (FragmentSocialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_social, tagged layout/fragment_social_0, or
   * the mapper throws.
   */
  @NonNull
  public static FragmentSocialBinding bind(@NonNull final View view) {
    return (FragmentSocialBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social);
  }
}

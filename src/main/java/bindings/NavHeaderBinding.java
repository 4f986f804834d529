/*
 * Holds typed references to the views of layout_menu_user_profile: the app's BetterSpinner
 * language dropdown, a mobile-number text, a profile image and a user-name text. It also offers
 * static factories that inflate that layout or bind a tree already inflated from it. The class
 * name and layout name differ, so the layout id passed to ViewDataBinding is what ties this type
 * to the layout. The result is cast down to this abstract type, which NavHeaderBindingImpl
 * extends.
 */
package bindings;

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
 * Abstract view holder for layout_menu_user_profile; the concrete binding is NavHeaderBindingImpl.
 */
public abstract class NavHeaderBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.custom.BetterSpinner languageDropdown;

  /**
   * mobileNumber and userName are TextViews whose text this binding never sets, because its pass
   * applies no variables.
   */
  @NonNull
  public final android.widget.TextView mobileNumber;

  /**
   * A plain ImageView. This binding does not load any image into it.
   */
  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Four views in fixed order. The two TextViews share a type, so swapping them would compile and
   * mislabel the fields.
   */
  protected NavHeaderBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.custom.BetterSpinner languageDropdown
      , final android.widget.TextView mobileNumber
      , final android.widget.ImageView profileImage
      , final android.widget.TextView userName
      ) {
    super(bindingComponent, root, localFieldCount);
    this.languageDropdown = languageDropdown;
    this.mobileNumber = mobileNumber;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root is returned
   * detached.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true adds the tree to root. A binding of another type for this layout id makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (NavHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_user_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree, so view must be the root of a layout_menu_user_profile tree.
   */
  @NonNull
  public static NavHeaderBinding bind(@NonNull final View view) {
    return (NavHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_menu_user_profile);
  }
}

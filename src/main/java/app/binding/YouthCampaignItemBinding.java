/*
 * Holds an image view, a ConstraintLayout and two text views from
 * R.layout.single_item_youth_club_campaign as final fields, with static inflate helpers. The
 * three-argument inflate adds the default DataBindingComponent and calls the four-argument one.
 * That method inflates the layout through ViewDataBinding.inflateInternal and returns its binding
 * as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class YouthCampaignItemBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Stores the four views in parameter order after NoVariablesBinding's setup; the two
   * AppCompatTextView arguments share a type, so swapping them still compiles.
   */
  protected YouthCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout containerLayout,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static YouthCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a component was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YouthCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params, the usual
    // case for list item views.
    return ViewDataBinding.<YouthCampaignItemBinding>inflateInternal(inflater, R.layout.single_item_youth_club_campaign, root, attachToRoot, component);
  }
}

/*
 * Binds a member item layout, exposing its container and two text views, and adds static inflate
 * methods that build the binding from the single_item_youth_club_member layout resource. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * form. That form calls ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class NorlaZoMemberItemBinding extends NoVariablesBinding {
  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView roleText;

  protected NorlaZoMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout memberLayout, AppCompatTextView nameText, AppCompatTextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberLayout = memberLayout;
    this.nameText = nameText;
    this.roleText = roleText;
  }

  @NonNull
  public static NorlaZoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to the inflation call, with the default
    // component filled in as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorlaZoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal returns a binding of this type for this layout; any other
    // result throws ClassCastException here.
    return (NorlaZoMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_item_youth_club_member, root, attachToRoot, bindingComponent);
  }
}

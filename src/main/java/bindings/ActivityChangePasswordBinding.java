/*
 * Holds the five views of activity_change_password as final fields and gives static ways to get a
 * binding for that layout. Both inflate forms call ViewDataBinding.inflateInternal with the
 * default binding component, and it creates the concrete binding registered for the layout id.
 * bind instead wraps a view tree that is already inflated. Each factory casts its result to this
 * type.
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
 * Abstract view holder for activity_change_password; the concrete binding is ActivityChangePasswordBindingImpl.
 */
public abstract class ActivityChangePasswordBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.EditText currentPassword;

  @NonNull
  public final android.widget.TextView tvShowHideOldPass;

  @NonNull
  public final android.widget.EditText newPassword;

  @NonNull
  public final android.widget.TextView tvShowHideNewPass;

  @NonNull
  public final android.widget.TextView tvChangePassDone;

  protected ActivityChangePasswordBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.EditText currentPassword
      , final android.widget.TextView tvShowHideOldPass
      , final android.widget.EditText newPassword
      , final android.widget.TextView tvShowHideNewPass
      , final android.widget.TextView tvChangePassDone
      ) {
    super(bindingComponent, root, localFieldCount);
    this.currentPassword = currentPassword;
    this.tvShowHideOldPass = tvShowHideOldPass;
    this.newPassword = newPassword;
    this.tvShowHideNewPass = tvShowHideNewPass;
    this.tvChangePassDone = tvChangePassDone;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The parent, if given, supplies layout parameters. When attachToRoot is true, the new view is
    // also added to that parent.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull final View view) {
    // The view must be the root of an inflated activity_change_password. It is bound with the
    // default component, not inflated again.
    return (ActivityChangePasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password);
  }
}

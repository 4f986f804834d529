/*
 * Exposes the registration and login screen's views, including a login button, a container frame,
 * a logo and two texts, and creates them by inflating the activity layout. The one-argument
 * inflate supplies the default binding component and forwards to the two-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class RegistrationLogInBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected RegistrationLogInBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final Button loginButton
      , final ConstraintLayout rootLayout
      , final FrameLayout container
      , final ImageView logoImage
      , final TextView titleText
      , final TextView subtitleText
      ) {
    super( bindingComponent, root, localFieldCount);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.container = container;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RegistrationLogInBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationLogInBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The layout is inflated with a null parent and attachToRoot false, so the returned root has
    // no parent and no parent-derived layout parameters. The caller must attach it, for example by
    // setting it as activity content. The cast throws if the layout's binding is not of this type.
    return (RegistrationLogInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration_log_in, null, false, bindingComponent);
  }
}

/*
 * Gives typed, final references to the views of the login layout, including the binding of the
 * included phone layout, so callers use fields instead of id lookups. A subclass constructor
 * supplies each reference once. The static inflate and bind methods are the entry points. Each
 * passes the layout id and the library's default binding component to the data binding library,
 * which creates the concrete binding for that layout, and the result is cast back to this type.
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
 * Abstract view holder for activity_login; the concrete binding is ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RadioButton rbEnglish;

  @NonNull
  public final android.widget.RadioButton rbTamil;

  /**
   * An included layout arrives as its own binding object, so its views are reached through
   * phoneLayout rather than as fields here.
   */
  @NonNull
  public final LayoutLoginPhoneBinding phoneLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPassword;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.TextView tvShowHide;

  @NonNull
  public final android.widget.CheckBox cbRememberMe;

  @NonNull
  public final android.widget.TextView forgotPassword;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.LinearLayout loginWithOtpLinear;

  @NonNull
  public final android.widget.LinearLayout linNewUser;

  @NonNull
  public final android.widget.TextView tvNewUser;

  @NonNull
  public final android.widget.TextView tvSignup;

  /**
   * Arguments are stored in the order given. The subclass must pass views that match each declared
   * type, or its casts fail before this constructor runs.
   */
  protected ActivityLoginBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout rootLayout
      , final android.widget.RadioButton rbEnglish
      , final android.widget.RadioButton rbTamil
      , final LayoutLoginPhoneBinding phoneLayout
      , final com.google.android.material.textfield.TextInputLayout tilPassword
      , final android.widget.EditText etPassword
      , final android.widget.TextView tvShowHide
      , final android.widget.CheckBox cbRememberMe
      , final android.widget.TextView forgotPassword
      , final android.widget.TextView tvLogin
      , final android.widget.LinearLayout loginWithOtpLinear
      , final android.widget.LinearLayout linNewUser
      , final android.widget.TextView tvNewUser
      , final android.widget.TextView tvSignup
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.rbEnglish = rbEnglish;
    this.rbTamil = rbTamil;
    this.phoneLayout = phoneLayout;
    this.tilPassword = tilPassword;
    this.etPassword = etPassword;
    this.tvShowHide = tvShowHide;
    this.cbRememberMe = cbRememberMe;
    this.forgotPassword = forgotPassword;
    this.tvLogin = tvLogin;
    this.loginWithOtpLinear = loginWithOtpLinear;
    this.linNewUser = linNewUser;
    this.tvNewUser = tvNewUser;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull final View view) {
    // The view must come from an activity_login inflation, because the library reads its layout
    // tag to build the binding.
    return (ActivityLoginBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}

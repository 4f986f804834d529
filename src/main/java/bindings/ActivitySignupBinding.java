/*
 * Gives the signup screen's root, action bar, scroll view, landing section and register text as
 * views, and its three forms as nested bindings. Static factories inflate activity_signup with its
 * binding or wrap a view tree already inflated from it, both through the default component.
 * ActivitySignupBindingImpl fills the fields and passes its lifecycle calls on to the three form
 * bindings. The class only holds references; it binds no values.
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
 * Abstract view holder for activity_signup; the concrete binding is ActivitySignupBindingImpl.
 */
public abstract class ActivitySignupBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar actionBar;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * From id landing_layout, slot 3; it is a separate view from the included forms.
   */
  @NonNull
  public final android.widget.LinearLayout landingLayout;

  @NonNull
  public final android.widget.TextView tvRegister;

  /**
   * The next three fields are child bindings for included layouts; each keeps its own pending
   * state, and the parent forwards to them.
   */
  @NonNull
  public final LayoutSignupFormBinding signupForm;

  @NonNull
  public final LayoutSignupVerificationBinding verificationForm;

  @NonNull
  public final LayoutSignupIdProofBinding idProofForm;

  /**
   * Arguments take slots 0 to 4 and 6 to 8; slot 5, the view that holds the forms, has no field.
   */
  protected ActivitySignupBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout rootLayout
      , final com.pk.connect.customviews.IpacActionBar actionBar
      , final android.widget.ScrollView scrollView
      , final android.widget.LinearLayout landingLayout
      , final android.widget.TextView tvRegister
      , final LayoutSignupFormBinding signupForm
      , final LayoutSignupVerificationBinding verificationForm
      , final LayoutSignupIdProofBinding idProofForm
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.scrollView = scrollView;
    this.landingLayout = landingLayout;
    this.tvRegister = tvRegister;
    this.signupForm = signupForm;
    this.verificationForm = verificationForm;
    this.idProofForm = idProofForm;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull final LayoutInflater inflater) {
    // Builds the layout unattached; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The three form bindings are created during this inflate, so the fields are set when it
    // returns.
    return (ActivitySignupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull final View view) {
    return (ActivitySignupBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_signup);
  }
}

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
 * Abstract view holder for activity_verify_otp_registered; the concrete binding is VerifyOtpRegisteredBindingImpl.
 */
public abstract class VerifyOtpRegisteredBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.widget.LinearLayout v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final com.broooapps.otpedittext2.OtpEditText r;

  @NonNull
  public final android.widget.TextView C;

  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.TextView B;

  @NonNull
  public final android.widget.TextView y;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.LinearLayout q;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.ProgressBar t;

  protected VerifyOtpRegisteredBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView x
      , final android.widget.TextView z
      , final android.widget.LinearLayout v
      , final android.widget.TextView w
      , final com.broooapps.otpedittext2.OtpEditText r
      , final android.widget.TextView C
      , final android.widget.TextView A
      , final android.widget.TextView B
      , final android.widget.TextView y
      , final android.widget.TextView s
      , final android.widget.LinearLayout q
      , final android.widget.TextView u
      , final android.widget.ProgressBar t
      ) {
    super(bindingComponent, root, localFieldCount);
    this.x = x;
    this.z = z;
    this.v = v;
    this.w = w;
    this.r = r;
    this.C = C;
    this.A = A;
    this.B = B;
    this.y = y;
    this.s = s;
    this.q = q;
    this.u = u;
    this.t = t;
  }

  @NonNull
  public static VerifyOtpRegisteredBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpRegisteredBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (VerifyOtpRegisteredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_otp_registered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyOtpRegisteredBinding bind(@NonNull final View view) {
    return (VerifyOtpRegisteredBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_otp_registered);
  }
}

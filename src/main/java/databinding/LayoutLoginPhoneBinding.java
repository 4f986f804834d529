/*
 * Typed holder for layout_login_phone's text input layout and edit text. Its factories inflate the
 * layout or bind an existing root, casting the result to this type.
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
 * Abstract view holder for layout_login_phone; the concrete binding is LayoutLoginPhoneBindingImpl.
 */
public abstract class LayoutLoginPhoneBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMobile;

  @NonNull
  public final android.widget.EditText etMobile;

  /**
   * Called by subclasses with the two views already looked up; localFieldCount is handed to the
   * base class untouched.
   */
  protected LayoutLoginPhoneBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.google.android.material.textfield.TextInputLayout tilMobile
      , final android.widget.EditText etMobile
      ) {
    super(bindingComponent, root, localFieldCount);
    this.tilMobile = tilMobile;
    this.etMobile = etMobile;
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolves the binding through the default component and casts whatever the mapper returns for
   * this layout.
   */
  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws in the mapper unless the view carries the tag layout/layout_login_phone_0.
   */
  @NonNull
  public static LayoutLoginPhoneBinding bind(@NonNull final View view) {
    return (LayoutLoginPhoneBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_login_phone);
  }
}

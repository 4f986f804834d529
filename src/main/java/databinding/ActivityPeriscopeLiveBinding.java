/*
 * Holds the single web view of the periscope live layout. inflate passes the library's default
 * component to inflateWithComponent. That method inflates activity_periscope_live with no parent
 * and no attach and casts the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import app.binding.NoVariablesBinding;

/**
 * View references for the Periscope live screen.
 */
public abstract class ActivityPeriscopeLiveBinding extends NoVariablesBinding {
  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityPeriscopeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPeriscopeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriscopeLiveBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // _bindingComponent may be null and goes to the library as given; the returned root is always
    // detached.
    return (ActivityPeriscopeLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_periscope_live, null, false, _bindingComponent);
  }
}

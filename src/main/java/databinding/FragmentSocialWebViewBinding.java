/*
 * Typed holder for the single web view of fragment_social_web_view. Its factories either inflate
 * that layout or bind an already inflated root, then cast the result to this type.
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
 * Abstract view holder for fragment_social_web_view; the concrete binding is FragmentSocialWebViewBindingImpl.
 */
public abstract class FragmentSocialWebViewBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stores the looked-up web view; the component and the field count go straight to the base
   * class.
   */
  protected FragmentSocialWebViewBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.webkit.WebView webView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentSocialWebViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialWebViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (FragmentSocialWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails in the mapper unless the view's tag is layout/fragment_social_web_view_0.
   */
  @NonNull
  public static FragmentSocialWebViewBinding bind(@NonNull final View view) {
    return (FragmentSocialWebViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_web_view);
  }
}

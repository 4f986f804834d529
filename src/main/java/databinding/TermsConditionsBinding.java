/*
 * Gives typed access to the terms screen's toolbar, progress bar, WebView and accept button. It
 * creates bindings for R.layout.activity_terms_conditions either by inflating the layout or by
 * wrapping a root that is already inflated. Each factory uses the library's default
 * DataBindingComponent and casts the result to this type.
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
 * Abstract view holder for activity_terms_conditions; the concrete binding is TermsConditionsBindingImpl.
 */
public abstract class TermsConditionsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The binding only hands out this WebView; loading content into it is up to the caller.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.Button btnAccept;

  protected TermsConditionsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ProgressBar progressBar
      , final android.webkit.WebView webView
      , final android.widget.Button btnAccept
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
    this.btnAccept = btnAccept;
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds the returned root
    // itself, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (TermsConditionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsConditionsBinding bind(@NonNull final View view) {
    return (TermsConditionsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_terms_conditions);
  }
}

/*
 * Holds the views of the Sapath certificate screen and offers static inflate factories for its
 * layout. The views are a back button, a frame container, three text views, download and share
 * controls, and an action button. The one-argument inflate is the usual entry point and returns a
 * binding whose root is not yet attached to any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class SapathCertificateBinding extends NoVariablesBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView downloadButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView sapathText;

  /**
   * signText and signTextAlt are both AppCompatTextView, so a subclass that mixes up their
   * constructor positions still compiles.
   */
  @NonNull
  public final AppCompatTextView signText;

  @NonNull
  public final AppCompatTextView signTextAlt;

  protected SapathCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, AppCompatButton actionButton, AppCompatTextView downloadButton,
      FrameLayout frameLayout, AppCompatTextView shareButton, AppCompatTextView sapathText,
      AppCompatTextView signText, AppCompatTextView signTextAlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.downloadButton = downloadButton;
    this.frameLayout = frameLayout;
    this.shareButton = shareButton;
    this.sapathText = sapathText;
    this.signText = signText;
    this.signTextAlt = signTextAlt;
  }

  @NonNull
  public static SapathCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SapathCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the returned root has no parent. The caller
    // must add it to a window or container, typically through setContentView(binding.getRoot()).
    return ViewDataBinding.<SapathCertificateBinding>inflateInternal(inflater, R.layout.activity_sapath_certificate, null, false, component);
  }
}

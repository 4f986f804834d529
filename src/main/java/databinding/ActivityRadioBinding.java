/*
 * Holds typed references to the seven views of the radio screen and inflates that layout into a
 * binding. inflate and inflateWithComponent both end in ViewDataBinding.inflateInternal with
 * R.layout.activity_radio, no parent and attachToRoot false, so the caller must add getRoot() to a
 * window or parent itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.pk.connect.R;

import app.binding.NoVariablesBinding;

/**
 * View references for the radio screen.
 */
public abstract class ActivityRadioBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BarVisualizer visualizer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivStop;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree, in this
   * parameter order. The fields are final, so each reference stays fixed for the life of the
   * binding.
   */
  protected ActivityRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLogo, TextView tvTitle, BarVisualizer visualizer,
      ProgressBar progressBar, ImageView ivPlayPause, ImageView ivStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.visualizer = visualizer;
    this.progressBar = progressBar;
    this.ivPlayPause = ivPlayPause;
    this.ivStop = ivStop;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil so callers need not supply one.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadioBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The library builds the binding registered for R.layout.activity_radio, and this cast relies
    // on that binding being an ActivityRadioBinding.
    return (ActivityRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radio, null, false, _bindingComponent);
  }
}

/*
 * Holds typed references to the four id-bearing views of the activity_change_language layout. It
 * also offers static entry points that inflate that layout, or bind a view already inflated from
 * it, through the default binding component.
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
 * Abstract view holder for activity_change_language; the concrete binding is ActivityChangeLanguageBindingImpl.
 */
public abstract class ActivityChangeLanguageBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout nextButton;

  @NonNull
  public final android.widget.TextView nextText;

  /**
   * Called only by the concrete binding, which passes the views from its id slots 1 to 4 in this
   * order; each field is set once here.
   */
  protected ActivityChangeLanguageBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.TextView titleText
      , final androidx.recyclerview.widget.RecyclerView recyclerView
      , final android.widget.LinearLayout nextButton
      , final android.widget.TextView nextText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.nextText = nextText;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityChangeLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull final View view) {
    // Wraps a view already inflated from activity_change_language rather than inflating a new one.
    return (ActivityChangeLanguageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_language);
  }
}

/*
 * Holds typed references to the title, list, next button and next label of the
 * activity_choose_language_start layout. It also provides static methods that inflate that layout,
 * or bind an already inflated view, through the default binding component.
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
 * Abstract view holder for activity_choose_language_start; the concrete binding is ActivityChooseLanguageStartBindingImpl.
 */
public abstract class ActivityChooseLanguageStartBinding extends NoVariablesBinding {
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
   * Only the concrete binding calls this, passing the views from id slots 1 to 4 in parameter
   * order; each field is assigned once.
   */
  protected ActivityChooseLanguageStartBinding(final Object bindingComponent, final View root,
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
  public static ActivityChooseLanguageStartBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageStartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only lends
    // its layout parameters.
    return (ActivityChooseLanguageStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_language_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseLanguageStartBinding bind(@NonNull final View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ActivityChooseLanguageStartBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_language_start);
  }
}

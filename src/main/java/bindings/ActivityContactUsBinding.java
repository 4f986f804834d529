/*
 * Gives the contact-us screen's views as public final fields and offers static factories that
 * build the binding. Callers use inflate to create the layout together with its binding, or bind
 * to wrap a view tree already inflated from activity_contact_us. Both go through the default
 * binding component, and the result is cast to this type, with ActivityContactUsBindingImpl
 * filling the fields. The binding declares no variables, so it only holds references to the views.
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
 * Abstract view holder for activity_contact_us; the concrete binding is ActivityContactUsBindingImpl.
 */
public abstract class ActivityContactUsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.EditText contactInput;

  @NonNull
  public final android.widget.TextView responseText;

  @NonNull
  public final android.widget.LinearLayout successLayout;

  @NonNull
  public final android.widget.TextView successText;

  /**
   * Comes from the view with id tv_send (slot 8 in ActivityContactUsBindingImpl), not from an id
   * named after the field.
   */
  @NonNull
  public final android.widget.TextView sendButton;

  /**
   * Only ActivityContactUsBindingImpl calls this, passing the views in the same order as its
   * binding slots 0 to 8, so rootLayout is the root view itself.
   */
  protected ActivityContactUsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout rootLayout
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ScrollView scrollView
      , final android.widget.TextView categoryText
      , final android.widget.EditText contactInput
      , final android.widget.TextView responseText
      , final android.widget.LinearLayout successLayout
      , final android.widget.TextView successText
      , final android.widget.TextView sendButton
      ) {
    // The implementation passes 0 for localFieldCount, so no observable objects are tracked for
    // this layout.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.categoryText = categoryText;
    this.contactInput = contactInput;
    this.responseText = responseText;
    this.successLayout = successLayout;
    this.successText = successText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates the layout without a parent and without attaching it; the caller adds the returned
    // binding's root to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_contact_us and creates its binding in one step;
    // the cast assumes that binding is this type.
    return (ActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull final View view) {
    // The view must come from activity_contact_us, since the layout id passed here is how the
    // binding class is chosen.
    return (ActivityContactUsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
  }
}

/*
 * Holds the single fragment_container frame of the activity_contacts_list layout. It inflates that
 * layout without a parent, through the default binding component unless the caller supplies one.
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
 * View references for the contacts list screen.
 */
public abstract class ActivityContactsListBinding extends NoVariablesBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * The concrete binding passes the view from id slot 1 and a local field count of 0.
   */
  protected ActivityContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root itself.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Unlike inflate, lets the caller choose the binding component; the layout is still inflated
    // without a parent.
    return (ActivityContactsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_list, null, false, _bindingComponent);
  }
}

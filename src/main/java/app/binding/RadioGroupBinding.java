/*
 * Holds final references to a title text view and a radio group for one layout. Subclasses find
 * the two views and pass them to the constructor, which stores them after initializing the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup optionGroup;

  protected RadioGroupBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final TextView titleText
      , final RadioGroup optionGroup
      ) {
    super( bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.optionGroup = optionGroup;
  }
}

/*
 * Holds typed references to a LinearLayout root and two AppCompatTextViews, buttonPrimary and
 * buttonSecondary. A subclass passes the three views to the protected constructor, which hands the
 * binding state to NoVariablesBinding and then stores each view in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends NoVariablesBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView buttonPrimary;

  @NonNull
  public final AppCompatTextView buttonSecondary;

  protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, AppCompatTextView buttonPrimary,
      AppCompatTextView buttonSecondary) {
    // The component, root and observed-field count go up unchanged before any field is set, as
    // Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks are not checked at runtime, so a null argument is stored as is and fails
    // only when a caller uses that field.
    this.layoutRoot = layoutRoot;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }
}

/*
 * Gives direct, typed access to the day, month and year spinners of one layout, so screens need no
 * id lookups; a concrete subclass passes the three views in once at construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class DateSpinnerBinding extends NoVariablesBinding {

  @NonNull
  public final AppCompatSpinner dateSpinner;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  protected DateSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner dateSpinner, AppCompatSpinner monthSpinner, AppCompatSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSpinner = dateSpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }
}

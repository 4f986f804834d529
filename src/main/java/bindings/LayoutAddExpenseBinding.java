/*
 * Exposes the five views of the layout_add_expense layout as final fields that a protected
 * constructor sets once. No static inflate or bind is declared here, so an instance comes through
 * a subclass constructor that has already looked the views up.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for layout_add_expense (one expense item being filled in); the concrete binding is LayoutAddExpenseBindingImpl.
 */
public abstract class LayoutAddExpenseBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.EditText etParticular;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final android.widget.TextView uploadButton;

  @NonNull
  public final android.widget.TextView addButton;

  protected LayoutAddExpenseBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.EditText etParticular
      , final android.widget.EditText etAmount
      , final androidx.recyclerview.widget.RecyclerView rvImages
      , final android.widget.TextView uploadButton
      , final android.widget.TextView addButton
      ) {
    // LayoutAddExpenseBindingImpl passes 0 for localFieldCount and the views in slot order 1 to 5.
    super(bindingComponent, root, localFieldCount);
    this.etParticular = etParticular;
    this.etAmount = etAmount;
    this.rvImages = rvImages;
    this.uploadButton = uploadButton;
    this.addButton = addButton;
  }
}

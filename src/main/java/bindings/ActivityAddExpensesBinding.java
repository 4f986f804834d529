/*
 * Holds the six views of activity_add_expenses as final fields set once by the protected
 * constructor. One of them is the binding of the included layout_add_expense. The class offers no
 * static inflate or bind of its own.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding.NoVariablesBinding;

/**
 * Abstract view holder for activity_add_expenses; the concrete binding is ActivityAddExpensesBindingImpl.
 */
public abstract class ActivityAddExpensesBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.EditText etDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCampaignTitle;

  /**
   * Not a view but the child binding of the included layout. Its views are reached through it, and
   * its bindings run together with this one's.
   */
  @NonNull
  public final LayoutAddExpenseBinding layoutAddExpense;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExpenses;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * The arguments come in the order the concrete binding reads them from its mapped array, slots 1
   * through 6.
   */
  protected ActivityAddExpensesBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.EditText etDate
      , final androidx.appcompat.widget.AppCompatEditText etCampaignTitle
      , final LayoutAddExpenseBinding layoutAddExpense
      , final androidx.recyclerview.widget.RecyclerView rvExpenses
      , final android.widget.TextView submitButton
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.etDate = etDate;
    this.etCampaignTitle = etCampaignTitle;
    this.layoutAddExpense = layoutAddExpense;
    this.rvExpenses = rvExpenses;
    this.submitButton = submitButton;
  }
}

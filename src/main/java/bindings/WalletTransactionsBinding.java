/*
 * Holds typed references to the wallet transactions screen's views and gives three factories for
 * activity_wallet_transactions: inflate detached, inflate into a parent, or bind a view that
 * already exists. Apart from the plain views it holds layoutFilter, a LayoutWalletFilterBinding
 * for the filter block, so that block's views are reached through its own binding. Every factory
 * goes through ViewDataBinding with the default component and casts the result to this type.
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
 * Abstract view holder for activity_wallet_transactions; the concrete binding is WalletTransactionsBindingImpl.
 */
public abstract class WalletTransactionsBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactions;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * A nested binding rather than a view; its fields are the filter layout's views.
   */
  @NonNull
  public final LayoutWalletFilterBinding layoutFilter;

  /**
   * The concrete subclass supplies the five mapped views and the filter binding in this order.
   */
  protected WalletTransactionsBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.ProgressBar progressBar
      , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , final androidx.recyclerview.widget.RecyclerView rvTransactions
      , final android.widget.TextView tvNoData
      , final LayoutWalletFilterBinding layoutFilter
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.rvTransactions = rvTransactions;
    this.tvNoData = tvNoData;
    this.layoutFilter = layoutFilter;
  }

  @NonNull
  public static WalletTransactionsBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach, for
    // example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Inflates the layout and returns its registered binding; attachToRoot true also adds the tree
    // to root.
    return (WalletTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_transactions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletTransactionsBinding bind(@NonNull final View view) {
    // Inflates nothing: view must already be the root of an activity_wallet_transactions tree.
    return (WalletTransactionsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_transactions);
  }
}

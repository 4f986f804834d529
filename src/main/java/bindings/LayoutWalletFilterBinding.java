/*
 * Gives typed access to the wallet filter layout: a bottom-sheet container, a status radio group
 * with three radio buttons, two AppCompat text fields and three text views. The static factories
 * inflate R.layout.layout_wallet_filter, or bind a tree already inflated from it, through
 * ViewDataBinding with the default component, then cast to this abstract type, which
 * LayoutWalletFilterBindingImpl extends.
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
 * Abstract view holder for layout_wallet_filter; the concrete binding is LayoutWalletFilterBindingImpl.
 */
public abstract class LayoutWalletFilterBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout bottomSheetContainer;

  /**
   * The group and the three buttons below are separate references. Which buttons belong to the
   * group is set by the layout, not here.
   */
  @NonNull
  public final android.widget.RadioGroup rgStatus;

  @NonNull
  public final android.widget.RadioButton rbAll;

  @NonNull
  public final android.widget.RadioButton rbEarned;

  @NonNull
  public final android.widget.RadioButton rbRedeemed;

  /**
   * etFrom and etTo must be AppCompatEditText or a subclass in the layout, or the cast in the
   * subclass constructor fails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFrom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etTo;

  /**
   * tvClear, tvReset and tvApply are plain TextViews. This binding sets no text or listeners on
   * them, because its pass applies nothing.
   */
  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvApply;

  /**
   * Ten views in fixed positional order. Several share a type, so a swapped argument would compile
   * and then leave a field pointing at the wrong view.
   */
  protected LayoutWalletFilterBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.LinearLayout bottomSheetContainer
      , final android.widget.RadioGroup rgStatus
      , final android.widget.RadioButton rbAll
      , final android.widget.RadioButton rbEarned
      , final android.widget.RadioButton rbRedeemed
      , final androidx.appcompat.widget.AppCompatEditText etFrom
      , final androidx.appcompat.widget.AppCompatEditText etTo
      , final android.widget.TextView tvClear
      , final android.widget.TextView tvReset
      , final android.widget.TextView tvApply
      ) {
    // localFieldCount is forwarded as given. The Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.rgStatus = rgStatus;
    this.rbAll = rbAll;
    this.rbEarned = rbEarned;
    this.rbRedeemed = rbRedeemed;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.tvClear = tvClear;
    this.tvReset = tvReset;
    this.tvApply = tvApply;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The returned root is detached
   * and its layout_* attributes are not applied.
   */
  @NonNull
  public static LayoutWalletFilterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true adds the inflated tree to root. A binding of another type for this layout id
   * makes the cast throw ClassCastException.
   */
  @NonNull
  public static LayoutWalletFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (LayoutWalletFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wallet_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree, so view must be the root of a layout_wallet_filter tree.
   */
  @NonNull
  public static LayoutWalletFilterBinding bind(@NonNull final View view) {
    return (LayoutWalletFilterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_wallet_filter);
  }
}

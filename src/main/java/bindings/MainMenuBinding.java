/*
 * Holds typed references for the main menu activity layout, including the app's IpacActionBar
 * toolbar, and static factories for R.layout.activity_main_menu. Unlike most bindings here,
 * rootLayout is the layout's root view itself, supplied by the subclass from slot 0, so it is the
 * same view as getRoot().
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
 * Abstract view holder for activity_main_menu; the concrete binding is MainMenuBindingImpl.
 */
public abstract class MainMenuBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * A FrameLayout whose children are decided by callers. This binding adds nothing to it.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Typed as plain View, so any subclass-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View overlay;

  /**
   * Typed as the app's IpacActionBar, so the layout must declare that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.view.View viewLayer;

  /**
   * Five views in fixed order. Two FrameLayouts and two plain Views share types, so swapped
   * arguments would compile and mislabel the fields.
   */
  protected MainMenuBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.FrameLayout rootLayout
      , final android.widget.FrameLayout container
      , final android.view.View overlay
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.view.View viewLayer
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.viewLayer = viewLayer;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root is returned
   * detached.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot true adds the tree to root. A binding of another type for this layout id makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return (MainMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree, so view must be the root of an activity_main_menu tree.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull final View view) {
    return (MainMenuBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_menu);
  }
}

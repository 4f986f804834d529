/*
 * Binding type for a layout with no named child views; it only forwards its arguments to its
 * parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends NoVariablesBinding {
  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds public final references to the views of a repost options layout: two RelativeLayout
 * containers, four AppCompatTextView texts and a plain View named divider. The protected
 * constructor stores them all after the superclass call.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RepostOptionsBinding extends NoVariablesBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout repostLayout;

  @NonNull
  public final AppCompatTextView repostSubText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView thoughtsText;

  @NonNull
  public final AppCompatTextView optionText;

  /**
   * Four parameters share the AppCompatTextView type, so their order alone decides which text each
   * field gets. RepostOptionsBindingImpl relies on this order when it casts its slots.
   */
  protected RepostOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView titleText, RelativeLayout repostLayout,
      AppCompatTextView repostSubText, View divider, AppCompatTextView thoughtsText,
      AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.repostLayout = repostLayout;
    this.repostSubText = repostSubText;
    this.divider = divider;
    this.thoughtsText = thoughtsText;
    this.optionText = optionText;
  }
}

/*
 * Exposes a block of ten text views, framed by a top and a bottom View, as final fields. A caller
 * can fill or restyle them without id lookups, and a subclass passes in all twelve views through
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends NoVariablesBinding {

  @NonNull
  public final View topView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final View bottomView;

  /**
   * After the local field count, arguments must come in this order: top view, the ten text views
   * first to tenth, then bottom view. Most share the TextView type, so a shifted argument compiles
   * and silently misassigns fields.
   */
  protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, TextView tenthText, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.bottomView = bottomView;
  }
}

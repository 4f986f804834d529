/*
 * Holds final references to the views of a profile screen, including a language BetterSpinner, a
 * CircleImageView and three text views, so callers can use them without looking each up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.custom.BetterSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends NoVariablesBinding {
  @NonNull
  public final BetterSpinner languageSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView profileLetterText;

  @NonNull
  public final TextView usernameBottomText;

  /**
   * A subclass must pass views in exactly this order; the three TextView parameters share a type,
   * so passing them in another order would compile but bind the wrong views.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterSpinner languageSpinner, ConstraintLayout rootLayout, LinearLayout profileContainer,
      CircleImageView profileImage, TextView phoneText, TextView profileLetterText,
      TextView usernameBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSpinner = languageSpinner;
    this.rootLayout = rootLayout;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.phoneText = phoneText;
    this.profileLetterText = profileLetterText;
    this.usernameBottomText = usernameBottomText;
  }
}

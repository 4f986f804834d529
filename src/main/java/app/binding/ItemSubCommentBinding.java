/*
 * Holds final references to the views of a sub-comment row, including four AppCompatTextViews, a
 * comment input, two images, a card and the root ConstraintLayout, all set once through the
 * protected constructor, and exposes the root as a public field so a subclass needs no copy of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubCommentBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Four parameters share the AppCompatTextView type, so passing them in another order would
   * compile but bind the wrong views.
   */
  protected ItemSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, AppCompatTextView messageText, AppCompatTextView usernameText,
      AppCompatTextView submitButton, CardView cardView, AppCompatEditText commentInput,
      AppCompatImageView editButton, AppCompatImageView profileImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.messageText = messageText;
    this.usernameText = usernameText;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.commentInput = commentInput;
    this.editButton = editButton;
    this.profileImage = profileImage;
    this.rootLayout = rootLayout;
  }
}

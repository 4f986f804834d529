/*
 * Holds final references to a live comment row's user image, user name text and comment text, set
 * once through the protected constructor, and inflates the item_live_comment layout into this
 * type, taking a parent and an attach flag the way list rows need.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class ItemLiveCommentBinding extends NoVariablesBinding {
  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView userNameText;

  /**
   * Arguments are stored unchanged; the two AppCompatTextView parameters share a type, so their
   * order must match what the subclass passes.
   */
  protected ItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView userImage, AppCompatTextView commentText, AppCompatTextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.commentText = commentText;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params
    // while leaving the adding to the caller, which RecyclerView requires for its rows; if another
    // binding class backs the layout, the cast throws.
    return (ItemLiveCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, _bindingComponent);
  }
}

/*
 * Holds typed references to the views of the comment dialog list layout and builds them by
 * inflating that layout resource. The three-argument inflate fills in the library's default
 * binding component and forwards to the four-argument form, which inflates the layout and casts
 * the result to this type. Each view field is set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentDialogListBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  protected CommentDialogListBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final ConstraintLayout rootLayout
      , final AppCompatEditText input
      , final ImageView imageTop
      , final ImageView imageIcon
      , final CircleImageView avatar
      , final ProgressBar progress
      , final RecyclerView list
      , final ConstraintLayout footer
      , final TextView titleText
      , final View divider
      ) {
    super( bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.input = input;
    this.imageTop = imageTop;
    this.imageIcon = imageIcon;
    this.avatar = avatar;
    this.progress = progress;
    this.list = list;
    this.footer = footer;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static CommentDialogListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDialogListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters and the view stays detached. The cast throws at runtime if the
    // layout's binding is not of this type.
    return (CommentDialogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_dialog_list_dialog, root, attachToRoot, bindingComponent);
  }
}

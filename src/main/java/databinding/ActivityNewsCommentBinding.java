/*
 * Exposes the views of the news comment screen as final typed fields: a send button and comment
 * input, a user image, a progress bar, a comment list, an action bar, a title and an empty-state
 * text. A subclass constructor hands in each view once. The static inflate and bind methods reach
 * that subclass through the data binding library, using the activity_news_comment layout id and
 * the default component, then cast to this type.
 */
package databinding;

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
 * Abstract view holder for activity_news_comment; the concrete binding is ActivityNewsCommentBindingImpl.
 */
public abstract class ActivityNewsCommentBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final android.widget.ImageView btnSend;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivUserImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final com.pk.connect.customviews.IpacActionBar toolbar;

  @NonNull
  public final android.widget.TextView tvNewsTitle;

  @NonNull
  public final android.widget.TextView tvNoComments;

  /**
   * Views are stored in parameter order. A subclass that passes two views of the same type in
   * swapped positions gets no error, just wrong fields.
   */
  protected ActivityNewsCommentBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final android.widget.ImageView btnSend
      , final android.widget.EditText etComment
      , final android.widget.ImageView ivUserImage
      , final android.widget.ProgressBar progressBar
      , final androidx.recyclerview.widget.RecyclerView rvComments
      , final com.pk.connect.customviews.IpacActionBar toolbar
      , final android.widget.TextView tvNewsTitle
      , final android.widget.TextView tvNoComments
      ) {
    super(bindingComponent, root, localFieldCount);
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.ivUserImage = ivUserImage;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNoComments = tvNoComments;
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityNewsCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsCommentBinding bind(@NonNull final View view) {
    // The view must be the root of an activity_news_comment inflation.
    return (ActivityNewsCommentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_comment);
  }
}

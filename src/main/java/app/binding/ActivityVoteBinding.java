/*
 * Holds final references to the vote screen's back button, list, progress bar, toolbar layout and
 * title text, set once through the protected constructor, and inflates the activity_vote layout
 * into this binding type using the library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

public abstract class ActivityVoteBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView voteTitle;

  /**
   * Each argument is stored unchanged; the subclass must pass views in this exact parameter order.
   */
  protected ActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView recyclerView, ProgressBar progressBar,
      ConstraintLayout toolbar, AppCompatTextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.voteTitle = voteTitle;
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller attaches the root itself; if
    // a different binding class backs the layout, the cast throws.
    return (ActivityVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote, null, false, _bindingComponent);
  }
}

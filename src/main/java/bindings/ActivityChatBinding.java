/*
 * Holds the seven views of activity_chat as final fields and gives static ways to get a binding
 * for that layout: two lists, a progress bar, the input row with its text field and send icon, and
 * the action bar. Both inflate forms go through ViewDataBinding.inflateInternal with the default
 * binding component, and it creates the concrete binding registered for the layout id. bind wraps
 * an already inflated view tree instead.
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
 * Abstract view holder for activity_chat; the concrete binding is ActivityChatBindingImpl.
 */
public abstract class ActivityChatBinding extends NoVariablesBinding {
  // views
  @NonNull
  public final com.pk.connect.customviews.IpacActionBar actionBar;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView qaList;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.EditText etType;

  @NonNull
  public final android.widget.ImageView ivSend;

  /**
   * Protected, so only subclasses build it. They pass the views in the same order as their mapped
   * slots 1 through 7.
   */
  protected ActivityChatBinding(final Object bindingComponent, final View root,
      final int localFieldCount
      , final com.pk.connect.customviews.IpacActionBar actionBar
      , final android.widget.ProgressBar progress
      , final androidx.recyclerview.widget.RecyclerView chatList
      , final androidx.recyclerview.widget.RecyclerView qaList
      , final android.widget.LinearLayout inputLayout
      , final android.widget.EditText etType
      , final android.widget.ImageView ivSend
      ) {
    super(bindingComponent, root, localFieldCount);
    this.actionBar = actionBar;
    this.progress = progress;
    this.chatList = chatList;
    this.qaList = qaList;
    this.inputLayout = inputLayout;
    this.etType = etType;
    this.ivSend = ivSend;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // A non-null parent provides layout parameters, and attachToRoot decides whether the new view
    // is added to it.
    return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull final View view) {
    // The view must be the root of an inflated activity_chat. The result is cast to this type
    // without further checks.
    return (ActivityChatBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}

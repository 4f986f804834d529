/*
 * Holds public references to the six views of response_single_item and provides inflate entry
 * points. Both entry points pass the caller's parent and attach choice through to
 * ViewDataBinding.inflateInternal. A subclass supplies the views to the protected constructor,
 * which stores each one unchanged in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class ResponseSingleItemBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  protected ResponseSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ConstraintLayout firstContainer,
      ConstraintLayout secondContainer, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static ResponseSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component and otherwise forwards the arguments
    // unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResponseSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When root is non-null and attachToParent is false, LayoutInflater uses root only to build
    // layout params and leaves the view detached, which suits a RecyclerView item. When
    // attachToParent is true, the view is added to root.
    return (ResponseSingleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.response_single_item, root, attachToParent, component);
  }
}

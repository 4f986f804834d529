/*
 * Holds the three views of a story item, a RoundedImageView, a Space and a title text, as public
 * final fields that a subclass constructor fills once after NoVariablesBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StoryItemBinding extends NoVariablesBinding {
  @NonNull
  public final RoundedImageView ivStoryImage;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvStoryTitle;

  protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivStoryImage, Space space, AppCompatTextView tvStoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoryImage = ivStoryImage;
    this.space = space;
    this.tvStoryTitle = tvStoryTitle;
  }
}

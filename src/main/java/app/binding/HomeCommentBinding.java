/*
 * Holds final references to eleven views of the item_home_comment layout and provides inflate
 * factories that take a parent and an attach flag. inflate supplies the default
 * DataBindingComponent and delegates to inflateWithComponent, which passes parent and
 * attachToParent straight to ViewDataBinding.inflateInternal. The binding subclass then sets these
 * fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCommentBinding extends NoVariablesBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatImageView replyImage;

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, which draws its image
     * clipped to a circle.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView shareText;

    protected HomeCommentBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView nameText, TextView dateText, AppCompatImageView replyImage,
                                 CircleImageView profileImage, TextView likeText,
                                 TextView replyText, ConstraintLayout commentLayout,
                                 ConstraintLayout contentLayout, AppCompatTextView timeText,
                                 TextView countText, TextView shareText) {
        // Six TextView and two ConstraintLayout parameters share a type, so arguments in the wrong
        // order compile and bind the wrong views; timeText alone is an AppCompatTextView.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.replyImage = replyImage;
        this.profileImage = profileImage;
        this.likeText = likeText;
        this.replyText = replyText;
        this.commentLayout = commentLayout;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.countText = countText;
        this.shareText = shareText;
    }

    @NonNull
    public static HomeCommentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent,
                                                          @Nullable Object component) {
        // With attachToParent false, a non-null parent is used only to build the root's layout
        // params, and the caller adds the view. With true the inflater adds it to parent at once,
        // and with a null parent the root's layout_* attributes are dropped.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_comment, parent, attachToParent, component);
    }
}

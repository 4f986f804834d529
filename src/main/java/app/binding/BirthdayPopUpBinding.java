/*
 * Holds final references to ten views of the birthday_pop_up layout and offers static factories
 * that inflate it. inflate passes the default DataBindingComponent to inflateWithComponent, which
 * calls ViewDataBinding.inflateInternal with no parent and attachToParent false. The result is a
 * detached view tree whose binding subclass fills these fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class BirthdayPopUpBinding extends NoVariablesBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView downloadImage;

    @NonNull
    public final AppCompatTextView shareImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final AppCompatTextView happyBirthdayText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected BirthdayPopUpBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout bottomLayout, LinearLayout contentLayout,
                                   AppCompatImageView closeImage, AppCompatTextView downloadImage,
                                   AppCompatTextView shareImage, AppCompatTextView nameText,
                                   ConstraintLayout nameLayout, AppCompatTextView happyBirthdayText,
                                   AppCompatTextView messageText, ConstraintLayout rootLayout) {
        // bindingComponent, root and localFieldCount go straight to NoVariablesBinding, and the
        // ten views are stored in the order given. Five parameters are AppCompatTextView, so a
        // wrong order among them still compiles.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.downloadImage = downloadImage;
        this.shareImage = shareImage;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.happyBirthdayText = happyBirthdayText;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BirthdayPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Whatever component is registered as the default with DataBindingUtil is passed on, and
        // that may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BirthdayPopUpBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflater drops the root's layout_* attributes from the XML, and
        // attachToParent false leaves the view unattached for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_pop_up, null, false, component);
    }
}

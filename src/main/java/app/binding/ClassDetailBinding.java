/*
 * Holds final references to twelve views of a class-detail screen, which a binding subclass
 * supplies through the protected constructor. No inflate factory is declared, so instances come
 * only from a subclass such as ClassDetailBindingImpl. That subclass passes views from its mapped
 * slot array and gives 0 as localFieldCount, which is handed to NoVariablesBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ClassDetailBinding extends NoVariablesBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatTextView attendanceButton;

    @NonNull
    public final AppCompatTextView startClassButton;

    @NonNull
    public final CardView cardDetails;

    @NonNull
    public final CardView imageCardLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView sourceImage;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView classText;

    @NonNull
    public final AppCompatTextView uploadPhotoText;

    protected ClassDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView backButton, AppCompatTextView attendanceButton,
                                 AppCompatTextView startClassButton, CardView cardDetails,
                                 CardView imageCardLayout, ImageView imageView,
                                 ImageView cancelImage, ImageView sourceImage,
                                 NestedScrollView nestedScrollView, ConstraintLayout toolbarLayout,
                                 AppCompatTextView classText, AppCompatTextView uploadPhotoText) {
        // Four ImageView, four AppCompatTextView and two CardView parameters share types, so
        // swapping two of them compiles and binds the wrong view. The assignments below keep the
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.attendanceButton = attendanceButton;
        this.startClassButton = startClassButton;
        this.cardDetails = cardDetails;
        this.imageCardLayout = imageCardLayout;
        this.imageView = imageView;
        this.cancelImage = cancelImage;
        this.sourceImage = sourceImage;
        this.nestedScrollView = nestedScrollView;
        this.toolbarLayout = toolbarLayout;
        this.classText = classText;
        this.uploadPhotoText = uploadPhotoText;
    }
}

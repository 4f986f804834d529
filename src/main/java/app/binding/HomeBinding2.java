/*
 * Holds final references to twenty-two views of the activity_pkpathshala_home layout, including
 * four cards, three progress bars and nine numbered text fields, and offers static factories that
 * inflate it. inflate uses the default DataBindingComponent and delegates to inflateWithComponent,
 * which calls ViewDataBinding.inflateInternal with no parent. The result is an unattached tree
 * whose subclass fills these fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public abstract class HomeBinding2 extends NoVariablesBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressOne;

    @NonNull
    public final ProgressBar progressTwo;

    @NonNull
    public final ProgressBar progressThree;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final AppCompatTextView textSix;

    @NonNull
    public final AppCompatTextView textSeven;

    @NonNull
    public final AppCompatTextView textEight;

    @NonNull
    public final AppCompatTextView textNine;

    @NonNull
    public final AppCompatTextView districtText;

    /**
     * Every parameter is positional. Ten share AppCompatTextView (textOne to districtText), four share
     * CardView and three share ProgressBar, so misordered arguments compile and bind the wrong
     * views.
     */
    protected HomeBinding2(Object bindingComponent, View root, int localFieldCount,
                           ImageView backImage, CardView cardOne, CardView cardTwo, CardView cardThree,
                           LinearLayout listLayout, CardView cardFour, ConstraintLayout layoutMain,
                           NestedScrollView scrollView, ProgressBar progressOne,
                           ProgressBar progressTwo, ProgressBar progressThree,
                           ConstraintLayout headerLayout, AppCompatTextView textOne,
                           AppCompatTextView textTwo, AppCompatTextView textThree,
                           AppCompatTextView textFour, AppCompatTextView textFive,
                           AppCompatTextView textSix, AppCompatTextView textSeven,
                           AppCompatTextView textEight, AppCompatTextView textNine,
                           AppCompatTextView districtText) {
        // cardFour comes after listLayout in the parameter list, not right after cardThree, so
        // callers matching cards by number must skip a position.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.listLayout = listLayout;
        this.cardFour = cardFour;
        // headerLayout and layoutMain are both ConstraintLayout, another pair the compiler cannot
        // tell apart.
        this.layoutMain = layoutMain;
        this.scrollView = scrollView;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.headerLayout = headerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.districtText = districtText;
    }

    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Whatever component is registered as the default with DataBindingUtil is used, and that
        // may be null if none was set.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both factories end at the same inflateInternal call; inflate differs only in choosing the
     * component.
     */
    @Deprecated
    @NonNull
    public static HomeBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent means the root's layout_* attributes from the XML are dropped, and
        // attachToParent false leaves adding the view to the caller.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pkpathshala_home, null, false, component);
    }
}

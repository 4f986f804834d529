/*
 * Concrete binding that extends DashboardBinding and wires thirty-two views of a layout into it.
 * The public constructor runs mapBindings over the root with a 32-slot array. The private one
 * casts the slots in the order the superclass constructor expects, including slot 0, the
 * FrameLayout root. With no variables, executeBindings only clears the dirty flag, invalidateAll
 * sets it and requests a rebind, and hasPendingBindings reads it, all under this object's lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class QuizDetailBindingImpl extends DashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 through 31 and slot 0 is the root. That is why the array size of 32
        // passed to mapBindings equals the highest slot plus one.
        sViewsWithIds.put(R.id.jsmMainLayout, 1);
        sViewsWithIds.put(R.id.jsmLayout, 2);
        sViewsWithIds.put(R.id.text1, 3);
          sViewsWithIds.put(R.id.imageSlid, 4);
        sViewsWithIds.put(R.id.qsvLayout, 5);
        sViewsWithIds.put(R.id.txtAnswered, 6);
        sViewsWithIds.put(R.id.questionLayout, 7);
        sViewsWithIds.put(R.id.question1Layout, 8);
        sViewsWithIds.put(R.id.imgquestion, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.suggestLayout, 11);
        sViewsWithIds.put(R.id.suggest1Layout, 12);
        sViewsWithIds.put(R.id.imgsuggest, 13);
        sViewsWithIds.put(R.id.text3, 14);
        sViewsWithIds.put(R.id.voteLayout, 15);
        sViewsWithIds.put(R.id.vote1Layout, 16);
        sViewsWithIds.put(R.id.imgvote, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.newscontent, 19);
        sViewsWithIds.put(R.id.voteImg, 20);
        sViewsWithIds.put(R.id.pkLiveQImg, 21);
        sViewsWithIds.put(R.id.BtnYoutubeSubscribe, 22);
        sViewsWithIds.put(R.id.cvnewscontent, 23);
        sViewsWithIds.put(R.id.voteselection, 24);
        sViewsWithIds.put(R.id.txtquestion, 25);
        sViewsWithIds.put(R.id.btn, 26);
        sViewsWithIds.put(R.id.noneYcmmainLayout, 27);
        sViewsWithIds.put(R.id.noneYcmLayout, 28);
          sViewsWithIds.put(R.id.textjs, 29);
        sViewsWithIds.put(R.id.btnnone, 30);
        sViewsWithIds.put(R.id.pb, 31);

    }

    public QuizDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));


    }
    private QuizDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order. For example, its first view argument is slot 22,
        // cast to AppCompatImageView, and its fourth is slot 0, the FrameLayout root. Every slot
        // from 0 to 31 is passed exactly once, so a new view id needs a new slot, a larger
        // mapBindings size and a matching superclass parameter.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.smarteist.autoimageslider.SliderView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ProgressBar) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]

                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        );
        // frameContainer is declared by the superclass. Its tag, which the library used to locate
        // the view during mapping, is cleared before setRootTag tags the root with this binding.
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has already given mDirtyFlags a value, so the
        // flag ends at 0x1 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings return
            // false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff &0xffffffff &0xffffffff &0xffffffff ;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

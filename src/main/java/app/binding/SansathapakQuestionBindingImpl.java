/*
 * Fills SansathapakQuestionBinding from an inflated question layout. mapBindings puts the root
 * constraint layout in slot 0 and each id in viewIdMap in its own slot of a sixteen-slot array,
 * and the private constructor casts the slots into the base fields. Nothing is bound, so
 * executeBindings only zeroes the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports whether that is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class SansathapakQuestionBindingImpl extends SansathapakQuestionBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.constLayout, 3);
        viewIdMap.put(R.id.text1, 4);
        viewIdMap.put(R.id.text2, 5);
        viewIdMap.put(R.id.cardlayout, 6);
        viewIdMap.put(R.id.etquestion, 7);
        viewIdMap.put(R.id.txtAsk, 8);
        viewIdMap.put(R.id.imgGallery, 9);
        viewIdMap.put(R.id.imagecardLayout, 10);
        viewIdMap.put(R.id.imgsource, 11);
        // imgcancel goes to slot 12, which is passed as ivRemoveImage, and imgView goes to slot
        // 13, passed as ivViewImage; imgsource in slot 11 becomes ivAttachment.
        viewIdMap.put(R.id.imgcancel, 12);
        viewIdMap.put(R.id.imgView, 13);
        viewIdMap.put(R.id.btn, 14);
        viewIdMap.put(R.id.pb, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with all bits set, so a new binding counts as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public SansathapakQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // 16 is the highest slot, 15 for the progress bar, plus one because slots are numbered
        // from 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SansathapakQuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[14], (CardView) bindings[6], (ConstraintLayout) bindings[3], (AppCompatEditText) bindings[7], (CardView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[12], (ImageView) bindings[11], (ProgressBar) bindings[15], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Raises the dirty flag and requests a rebind so that executeBindings runs once after
        // construction.
        invalidateAll();
    }
}

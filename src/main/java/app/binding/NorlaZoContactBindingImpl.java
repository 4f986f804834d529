/*
 * Connects NorlaZoContactBinding to an inflated contact layout. mapBindings fills a fifteen-slot
 * array, with the root constraint layout in slot 0 and the views keyed in viewIdMap in slots 1 to
 * 14. The private constructor casts those slots into the base class's parameters in its own order.
 * No variable is bound, so executeBindings only clears the dirty flag that invalidateAll raises.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NorlaZoContactBindingImpl extends NorlaZoContactBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        // The slot order here differs from the constructor's parameter order. toolbar is slot 1
        // but becomes the thirteenth view argument, toolbarLayout, so any edit must update both
        // places.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.nestedLayout, 3);
        viewIdMap.put(R.id.constLayout, 4);
        viewIdMap.put(R.id.text1, 5);
        viewIdMap.put(R.id.text2, 6);
        viewIdMap.put(R.id.cardlayout, 7);
        viewIdMap.put(R.id.etquestion, 8);
        viewIdMap.put(R.id.txtAsk, 9);
        viewIdMap.put(R.id.imgGallery, 10);
        viewIdMap.put(R.id.imagecardLayout, 11);
        viewIdMap.put(R.id.imgsource, 12);
        // Slot 13 becomes submitButton and slot 14 becomes progressBar, which fits the count of 15
        // passed to mapBindings.
        viewIdMap.put(R.id.btn, 13);
        viewIdMap.put(R.id.pb, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public NorlaZoContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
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

    private NorlaZoContactBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // For example, bindings[10] is cast to ImageView as galleryImage and bindings[12] as
        // sourceImage; if the layout gives either id a different view type, the cast throws.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[13], (CardView) bindings[7], (ConstraintLayout) bindings[4], (AppCompatEditText) bindings[8], (CardView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[12], (NestedScrollView) bindings[3], (ProgressBar) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

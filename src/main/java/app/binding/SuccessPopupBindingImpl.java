/*
 * Builds SuccessPopupBinding over a popup whose root is a CardView. mapBindings fills a five-slot
 * array, with the card in slot 0 and the views from viewIdMap in slots 1 to 4, and the private
 * constructor casts them into the base fields. No variables exist, so the dirty-flag methods only
 * record whether executeBindings, which changes no view, still has to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pk.connect.R;

public class SuccessPopupBindingImpl extends SuccessPopupBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.gif, 1);
        viewIdMap.put(R.id.tvSuccess, 2);
        viewIdMap.put(R.id.tvSuccessMessage, 3);
        // The button gets the last slot, 4, even though it is the first view argument to the
        // constructor; only the slot number decides which view lands in which field.
        viewIdMap.put(R.id.btnCustomPopup, 4);
    }

    @NonNull
    private final CardView rootCard;
    private long dirtyFlags = -1;

    public SuccessPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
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

    private SuccessPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootCard = (CardView) bindings[0];
        // Clears the card's tag; setRootTag then attaches this binding to the view passed in.
        this.rootCard.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

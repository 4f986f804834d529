/*
 * Connects NoneYcmBinding to an inflated view tree whose root is a FrameLayout. mapBindings fills
 * a seven-slot array from viewIdMap, and the private constructor casts the slots into the typed
 * fields and then schedules a first rebind. The binding has no variables, so executeBindings only
 * resets the dirty flag, and hasPendingBindings reports whether that reset is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NoneYcmBindingImpl extends NoneYcmBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        // The id noneYcmmainLayout goes to slot 1, which the constructor passes as
        // noneYcmMainLayout; noneYcmLayout in slot 2 becomes the inner layout field.
        viewIdMap.put(R.id.noneYcmmainLayout, 1);
        viewIdMap.put(R.id.noneYcmLayout, 2);
        viewIdMap.put(R.id.text1, 3);
        viewIdMap.put(R.id.text2, 4);
        viewIdMap.put(R.id.text3, 5);
        viewIdMap.put(R.id.btnnone, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public NoneYcmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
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
            // Makes the flag nonzero again, so hasPendingBindings reports true until the rebind
            // requested below runs executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private NoneYcmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

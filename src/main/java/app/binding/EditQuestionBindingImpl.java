/*
 * Builds an EditQuestionBinding for an inflated view. The data binding library's mapBindings walks
 * the view tree and puts each view whose id is in viewIdMap into that slot of a three-slot array,
 * and the private constructor casts the slots into the typed fields. No variables are bound, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class EditQuestionBindingImpl extends EditQuestionBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        // The private constructor turns slot 1 into questionText and slot 2 into secondEdit, and
        // slot 0 holds the root layout.
        viewIdMap.put(R.id.q, 1);
        viewIdMap.put(R.id.etq2, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public EditQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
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

    private EditQuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (AppCompatEditText) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

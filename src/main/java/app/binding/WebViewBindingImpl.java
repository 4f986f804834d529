/*
 * Fills WebViewBinding2 from an inflated view whose root is a FrameLayout. mapBindings puts the
 * root in slot 0 and the toolbar, back image and WebView in slots 1 to 3, and the private
 * constructor casts each slot into its field. Nothing is bound, so executeBindings only resets the
 * dirty flag and hasPendingBindings only reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class WebViewBindingImpl extends WebViewBinding2
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backBtn, 2);
        viewIdMap.put(R.id.webView, 3);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // Passes 4 because the highest slot in viewIdMap is 3 and slot 0 holds the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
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

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // bindings[2], the backBtn view, becomes backButton and bindings[1] becomes toolbarLayout;
        // the WebView is stored as it is, and nothing here configures it.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (WebView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Concrete binding for a layout with a RelativeLayout root and five identified views, among them a
 * WebView and a ProgressBar, passed to ImageProgressWebBinding. mapBindings fills a six-slot
 * array, and the private constructor casts each slot into the superclass's argument order. It then
 * clears the root tag, records the binding and schedules a pass. Each pass only resets
 * mDirtyFlags, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class WebViewBinding extends ImageProgressWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five IDs fill slots 1 to 5 and the root takes slot 0, hence the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.pb_webview, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout11;
    private long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The ImageView from slot 2 is passed first and the WebView from slot 4 last. Each cast
        // throws during construction if the layout's view has another type.
        super(bindingComponent, view, 0
                , (ImageView) objects[2]
                , (ProgressBar) objects[5]
                , (TextView) objects[3]
                , (ConstraintLayout) objects[1]
                , (WebView) objects[4]
        );
        // The root must be a RelativeLayout, or this cast throws.
        this.rootLayout11 = (RelativeLayout) objects[0];
        this.rootLayout11.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

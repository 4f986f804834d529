/*
 * Holds the views of a stories loading screen, a progress bar, a shimmer placeholder and a
 * ViewPager2, for the superclass, with no expressions to bind. mapBindings fills four slots from
 * the id table below. The private constructor passes the three child views up in the superclass
 * parameter order, tags the root and calls invalidateAll. The scheduled executeBindings pass then
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pk.connect.R;

public class StoriesLoadingBinding extends ReelsDetailBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.pb, 1);
		viewIds.put(R.id.loadingShimmer, 2);
		viewIds.put(R.id.view_pager_stories, 3);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public StoriesLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Four slots: root at 0, pb at 1, loadingShimmer at 2, view_pager_stories at 3.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No expressions, so this only marks the binding clean.
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	private StoriesLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0,
				(ShimmerFrameLayout) indi[2], (ProgressBar) indi[1], (ViewPager2) indi[3]);
		
		this.rootLayout = (ConstraintLayout) indi[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}

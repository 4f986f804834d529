/*
 * Wraps a news item layout whose image, inner layout and two text views are handed to the
 * superclass, with no bound expressions. mapBindings fills five slots: the root plus the four ids
 * below. The private constructor passes slots 1 to 4 up and then calls invalidateAll, whose
 * scheduled executeBindings pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class NewsItemBinding3 extends YouthCampaignItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.image, 1);
		viewIds.put(R.id.newsLayout, 2);
		viewIds.put(R.id.txtMemberName, 3);
		viewIds.put(R.id.txtMemberDesg, 4);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts at -1, so hasPendingBindings reports true until the first executeBindings pass sets
	 * it to 0.
	 */
	private long dirtyFlags = -1L;
	
	public NewsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With no expressions, a rebind has no view work and just marks the binding clean.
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
	
	private NewsItemBinding3(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0,
				(AppCompatImageView) indi[1], (ConstraintLayout) indi[2], (AppCompatTextView) indi[4],
				(AppCompatTextView) indi[3]);
		
		this.rootLayout = (ConstraintLayout) indi[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
}

/*
 * Wraps a story item layout: a rounded image, its enclosing RelativeLayout, a Space and a title
 * text view are handed to the superclass, and no expressions are bound. mapBindings fills five
 * slots from the table below, with the LinearLayout root at slot 0. The private constructor clears
 * the root's binding tag, registers the root through setRootTag and calls invalidateAll, which
 * leaves a pass pending that only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pk.connect.R;

public class StoryItemBinding2 extends HomeStoriesItemBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.roundedLayout, 1);
		viewIds.put(R.id.iv_story_image, 2);
		viewIds.put(R.id.tv_story_title, 3);
		viewIds.put(R.id.space, 4);
	}
	
	@NonNull
	private final LinearLayout rootLayout18;
	/**
	 * Initially -1, so hasPendingBindings returns true before the first executeBindings pass.
	 */
	private long dirtyFlags = -1L;
	
	public StoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Slot count 5 is the four listed ids plus the root.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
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
			// Any nonzero value reports pending work, and requestRebind schedules the pass that
			// clears it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	private StoryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0,
				(RoundedImageView) indi[2], (RelativeLayout) indi[1], (Space) indi[4],
				(AppCompatTextView) indi[3]);
		
		this.rootLayout18 = (LinearLayout) indi[0];
		this.rootLayout18.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
}

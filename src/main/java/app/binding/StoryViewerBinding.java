/*
 * Wraps a story viewer screen with a toolbar and back button, a RecyclerView of stories and a
 * detail panel holding a text, an image, download, like and share icons and a like count. Nothing
 * is bound by expression, so the class only finds views and tracks a dirty flag. mapBindings fills
 * eleven slots from the id table below. The private constructor passes slots 1 to 10 to the
 * superclass, registers the root and calls invalidateAll to schedule a pass that clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.connect.R;

public class StoryViewerBinding extends RecyclerListBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// Slot numbers here are the indices the constructor reads from the array; they must stay
		// in step with its casts.
		viewIds.put(R.id.toolbar, 1);
		viewIds.put(R.id.backBtn, 2);
		viewIds.put(R.id.rv_stories, 3);
		viewIds.put(R.id.cl_stories, 4);
		viewIds.put(R.id.tvStoryText, 5);
		viewIds.put(R.id.ivStory, 6);
		viewIds.put(R.id.download_imageView, 7);
		viewIds.put(R.id.likeImageview, 8);
		viewIds.put(R.id.imgShare, 9);
		viewIds.put(R.id.likeCount, 10);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public StoryViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// 11 is the ten ids above plus the root at slot 0.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// A pass has no view updates; it only ends the pending state.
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
	
	private StoryViewerBinding(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0, (ImageView) indi[2], (ConstraintLayout) indi[4],
				(ImageView) indi[7], (ImageView) indi[9], (ImageView) indi[6], (TextView) indi[10],
				(ImageView) indi[8], (RecyclerView) indi[3], (ConstraintLayout) indi[1], (TextView) indi[5]);
		
		this.rootLayout = (ConstraintLayout) indi[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		// Run last, after the tag work, so the first scheduled pass sees a fully set-up binding.
		invalidateAll();
	}
}

/*
 * Binds a dialog layout whose text views show a title string and a subtitle string. Each setter
 * stores its value, sets a dirty bit under the instance lock and asks for a rebind.
 * executeBindings later reads and clears all bits in one locked step, then pushes only the changed
 * strings into the views. The private constructor receives the view array from mapBindings, clears
 * the views' binding tags and forces a first full pass through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pk.connect.R;

public class DialogOkBinding extends TextSummaryBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// Only tv_ok is looked up by id, at slot 3; slots 1 and 2 are filled without entries in
		// this table.
		viewIds.put(R.id.tv_ok, 3);
	}
	
	@NonNull
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public DialogOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Four slots: the root view at 0 plus slots 1 to 3.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
	}
	
	@Override
	public void setSubtitle(@Nullable String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			// Bit 2 marks the subtitle; it is ORed in so that a pending title change is kept.
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Variable ids as in notifyPropertyChanged above: 1 = subtitle, 2 = title.
		if (variableId == 1) setSubtitle((String) variable);
		else if (variableId == 2) setTitle((String) variable);
		else return false;
		// Reached only for ids 1 and 2; a value that is not a String makes the cast throw
		// ClassCastException.
		return true;
	}
	
	// Dirty bits: 1 = title, 2 = subtitle, 4 = invalidate all
	@Override
	protected void executeBindings() {
		long dirty;
		
		synchronized (this) {
			dirty = dirtyFlags;
			// Clearing inside the same lock means a setter that runs after this point sets a fresh
			// bit and triggers another pass.
			dirtyFlags = 0L;
		}
		
		String title = this.title, subtitle = this.subtitle;
		
		// Mask 5 is the title bit plus the invalidate-all bit, and mask 6 is the subtitle bit plus
		// invalidate-all. For example, after only setTitle, dirty is 1: 1&5 = 1 updates thirdText,
		// and 1&6 = 0 skips firstText. The initial -1 and the 4 from invalidateAll pass both
		// masks.
		long titleDirty = 5L & dirty;
		if ((dirty & 0x6L) != 0L) {
			TextViewBindingAdapter.setText(this.firstText, subtitle);
		}
		if (titleDirty != 0L) {
			TextViewBindingAdapter.setText(this.thirdText, title);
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
			// Bit 4 alone is enough, because both masks in executeBindings include it.
			dirtyFlags = 4L;
		}
		requestRebind();
	}
	
	private DialogOkBinding(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0,
				(AppCompatTextView) indi[2], (AppCompatTextView) indi[3], (AppCompatTextView) indi[1]);
		
		this.rootLayout = (LinearLayout) indi[0];
		this.rootLayout.setTag(null);
		this.firstText.setTag(null);
		this.thirdText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
}

/*
 * Holds an option row's text view and selection icon for the superclass; the layout binds no
 * expressions. mapBindings yields three slots: root, txtoption and iconSelected. The private
 * constructor passes the two child views up, tags the root and calls invalidateAll, which
 * schedules one executeBindings pass that only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class OptionItemBinding extends ImageTextBinding3 {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		viewIds.put(R.id.txtoption, 1);
		viewIds.put(R.id.iconSelected, 2);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Slot count 3 is the two ids listed above plus the root at slot 0.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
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
			// Any nonzero value makes hasPendingBindings return true until executeBindings clears
			// it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	private OptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] indi) {
		super(bindingComponent, view, 0,
				(AppCompatImageView) indi[2], (TextView) indi[1]);
		
		this.rootLayout = (ConstraintLayout) indi[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}

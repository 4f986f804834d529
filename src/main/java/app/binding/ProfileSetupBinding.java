/*
 * Wraps a profile setup screen of 35 child views: a toolbar, a progress bar, photo frames,
 * date-of-birth and gender pickers, member card fields and buttons. The layout has no expressions,
 * so the class only locates the views and marks itself clean. mapBindings walks the view tree into
 * a 36-slot array using the id-to-slot table below. The private constructor hands every child slot
 * to the superclass and calls invalidateAll, so hasPendingBindings stays true until the first
 * executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileSetupBinding extends ProfileActivityBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// Each value is the slot in the array built by mapBindings; the constructor casts by these
		// slot numbers, so changing one here requires the matching change there.
		viewIds.put(R.id.toolbar, 1);
		viewIds.put(R.id.backBtn, 2);
		viewIds.put(R.id.pb, 3);
		viewIds.put(R.id.profileLayout, 4);
		viewIds.put(R.id.constnonSS, 5);
		viewIds.put(R.id.imgUsernonSS, 6);
		viewIds.put(R.id.imgFrame, 7);
		viewIds.put(R.id.imgGallerynonSS, 8);
		viewIds.put(R.id.imgUser, 9);
		viewIds.put(R.id.imgGallery, 10);
		viewIds.put(R.id.userName, 11);
		viewIds.put(R.id.jsmember, 12);
		viewIds.put(R.id.dobLayout, 13);
		viewIds.put(R.id.txtDOB, 14);
		viewIds.put(R.id.fillDOB, 15);
		viewIds.put(R.id.genederLayout, 16);
		viewIds.put(R.id.txtgender, 17);
		viewIds.put(R.id.iconMale, 18);
		viewIds.put(R.id.txtmale, 19);
		viewIds.put(R.id.iconFemale, 20);
		viewIds.put(R.id.txtFemale, 21);
		viewIds.put(R.id.iconNeutral, 22);
		viewIds.put(R.id.txtNeutral, 23);
		viewIds.put(R.id.btnNext, 24);
		viewIds.put(R.id.jsMainLayout, 25);
		viewIds.put(R.id.notJsLayout, 26);
		viewIds.put(R.id.notjsmember, 27);
		viewIds.put(R.id.jsLayout, 28);
		viewIds.put(R.id.text, 29);
		viewIds.put(R.id.cardlayout, 30);
		viewIds.put(R.id.jsmemberName, 31);
		viewIds.put(R.id.jsmemberAdd, 32);
		viewIds.put(R.id.jsmemberId, 33);
		viewIds.put(R.id.download, 34);
		viewIds.put(R.id.share, 35);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	public ProfileSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// 36 is the 35 ids in the table plus slot 0 for the root.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 36, includes, viewIds));
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to set on any view, so a pass only resets the flag that
			// invalidateAll or the initial -1 left.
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
			// A single bit is enough, since executeBindings ignores which bits are set.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	private ProfileSetupBinding(DataBindingComponent bindingComponent, View view, Object[] indi) {
		// The arguments follow the superclass parameter order, not slot order (2, 24, 30, 5, ...);
		// each cast must match the view type in the layout, or construction throws
		// ClassCastException.
		super(bindingComponent, view, 0,
				(ImageView) indi[2], (AppCompatTextView) indi[24], (ConstraintLayout) indi[30],
				(ConstraintLayout) indi[5], (ConstraintLayout) indi[13], (AppCompatTextView) indi[34],
				(AppCompatTextView) indi[15], (ConstraintLayout) indi[16], (AppCompatImageView) indi[20],
				(AppCompatImageView) indi[18], (AppCompatImageView) indi[22], (AppCompatImageView) indi[7],
				(AppCompatTextView) indi[10], (AppCompatTextView) indi[8], (CircleImageView) indi[9],
				(CircleImageView) indi[6], (ConstraintLayout) indi[28], (ConstraintLayout) indi[25],
				(AppCompatTextView) indi[12], (AppCompatTextView) indi[32], (AppCompatTextView) indi[33],
				(AppCompatTextView) indi[31], (CardView) indi[26], (AppCompatTextView) indi[27],
				(ProgressBar) indi[3], (ConstraintLayout) indi[4], (AppCompatTextView) indi[35],
				(AppCompatTextView) indi[29], (ConstraintLayout) indi[1], (AppCompatTextView) indi[14],
				(AppCompatTextView) indi[21], (AppCompatTextView) indi[23], (AppCompatTextView) indi[17],
				(AppCompatTextView) indi[19], (AppCompatTextView) indi[11]);
		
		this.rootLayout = (ConstraintLayout) indi[0];
		// Clearing the root's binding tag leaves setRootTag to tie this binding to the view.
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}

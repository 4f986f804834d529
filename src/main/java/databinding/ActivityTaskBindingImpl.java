/*
 * Builds the task screen's binding from an inflated view and ties it to the binding of the
 * included upload sheet. mapBindings walks the tree into a 29-slot array: the root in slot 0, the
 * 27 listed ids in slots 1 to 27, and the included layout's binding in slot 28. The library
 * creates that child binding from includedLayouts. The private constructor casts each slot into
 * the parent's fields. The layout binds no values of its own, so each pass clears the dirty flag
 * and runs the upload sheet's pending bindings. Pending checks and invalidation also reach down to
 * that child.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Binds R.layout.activity_task. The included layout_task_upload_sheet gets its own binding.
 */
public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 29 must equal the size later passed to mapBindings. The include entry says the
        // layout included under slot 0, the root, stores its binding in slot 28.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts.setIncludes(0, new String[] {"layout_task_upload_sheet"}, new int[] {28}, new int[] {R.layout.layout_task_upload_sheet});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices cast in the private constructor. A new view needs an
        // id entry, a higher count in both the include and mapBindings sizes, the include slot
        // moved past it, and a matching cast and constructor argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.icon_layout, 6);
        sViewsWithIds.put(R.id.iv_task_type, 7);
        sViewsWithIds.put(R.id.iv_task_status, 8);
        sViewsWithIds.put(R.id.tv_task_points, 9);
        sViewsWithIds.put(R.id.tv_task_title, 10);
        sViewsWithIds.put(R.id.tv_task_date, 11);
        sViewsWithIds.put(R.id.tv_task_description, 12);
        sViewsWithIds.put(R.id.iv_task_media, 13);
        sViewsWithIds.put(R.id.iv_play, 14);
        sViewsWithIds.put(R.id.timer_layout, 15);
        sViewsWithIds.put(R.id.tv_remaining_time, 16);
        sViewsWithIds.put(R.id.tv_completed_time, 17);
        sViewsWithIds.put(R.id.tv_instruction, 18);
        sViewsWithIds.put(R.id.tv_upload_file, 19);
        sViewsWithIds.put(R.id.tv_social_task_action, 20);
        sViewsWithIds.put(R.id.llCompletedBy, 21);
        sViewsWithIds.put(R.id.iv_first_user, 22);
        sViewsWithIds.put(R.id.iv_second_user, 23);
        sViewsWithIds.put(R.id.tv_other_users, 24);
        sViewsWithIds.put(R.id.points_popup, 25);
        sViewsWithIds.put(R.id.points_animation, 26);
        sViewsWithIds.put(R.id.bottom_sheet_overlay, 27);
    }

    private long mDirtyFlags = -1L;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 = 1 root + 27 ids + 1 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, sViewsWithIds));
    }

    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.airbnb.lottie.LottieAnimationView) bindings[26]
                , (android.view.View) bindings[27]
                , (LayoutTaskUploadSheetBinding) bindings[28]
                );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // This invalidation also invalidates uploadSheet and schedules the first pass, so both
        // bindings are brought up to date on a later frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; this layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the sheet updates on the same
        // frame as the screen.
        executeBindingsOn(uploadSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The screen counts as pending while the sheet still has work, even when this binding's
        // own flag is clear.
        return uploadSheet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the child first, so the rebind requested next also covers the sheet.
        uploadSheet.invalidateAll();
        requestRebind();
    }
}

/*
 * Builds the task detail binding from an inflated view, copies the task's title and description
 * into their text views, and drives the included bottom sheet's binding alongside it. setTask
 * stores the task, sets the dirty bit and requests a rebind. On a later frame the library calls
 * executeBindings, which clears the flag, writes both texts from whatever mTask holds then, and
 * runs the sheet's pending bindings. mapBindings fills an 18-slot array: the root at 0, the 16
 * listed ids at 1 to 16, and the sheet's binding at 17.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import com.pk.connect.models.tasksresponse.RESULT;

/**
 * Binds R.layout.activity_task_detail. The task variable gives the title and description; the included layout_task_detail_sheet gets its own binding.
 */
public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The include entry stores the binding of the layout included under the root in slot 17.
        // This array size and the size given to mapBindings are both 18.
        includedLayouts.setIncludes(0, new String[] {"layout_task_detail_sheet"}, new int[] {17}, new int[] {R.layout.layout_task_detail_sheet});
        // One slot per id, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_task_type, 2);
        sViewsWithIds.put(R.id.tv_task_title, 3);
        sViewsWithIds.put(R.id.iv_task_status, 4);
        sViewsWithIds.put(R.id.tv_task_description, 5);
        sViewsWithIds.put(R.id.tv_time_left, 6);
        sViewsWithIds.put(R.id.media_layout, 7);
        sViewsWithIds.put(R.id.iv_media, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.rv_media, 10);
        sViewsWithIds.put(R.id.tv_instruction, 11);
        sViewsWithIds.put(R.id.tv_social_task_action, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.rv_submitted_files, 14);
        sViewsWithIds.put(R.id.iv_fab, 15);
        sViewsWithIds.put(R.id.overlay_view, 16);
    }

    private long mDirtyFlags = -1L;

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = 1 root + 16 ids + 1 included binding; the private constructor casts the same
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pk.connect.customviews.IpacActionBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[16]
                , (LayoutTaskDetailSheetBinding) bindings[17]
                );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title and description are written once even before
        // setTask; with no task they receive null.
        invalidateAll();
    }

    @Override
    public void setTask(@Nullable RESULT task) {
        this.mTask = task;
        synchronized (this) {
            // Only bit 0x1 is used. Any set bit makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so the task can be set only through setTask.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written. A setTask that lands during the
            // write sets it again and earns another pass.
            mDirtyFlags = 0;
        }
        // android:text="@{task.taskTitle}", android:text="@{task.taskDescription}"
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, mTask == null ? null : mTask.getTaskTitle());
        // The title above and this description are written on every pass, whichever bit was set. A
        // null task passes null instead of calling a getter, so no getter runs on a null
        // reference.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDescription, mTask == null ? null : mTask.getTaskDescription());
        // Runs the sheet's pending bindings in the same pass, so it updates on the same frame as
        // the screen.
        executeBindingsOn(layoutBottomSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The screen stays pending while the sheet has work, even when this binding's own flag is
        // clear.
        return layoutBottomSheet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the child first, so the rebind requested next also covers the sheet.
        layoutBottomSheet.invalidateAll();
        requestRebind();
    }
}

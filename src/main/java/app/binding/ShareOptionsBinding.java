/*
 * Binds the share options layout, rooted in a RelativeLayout, to OptionsPanelBinding with no data
 * variables. mapBindings collects ten slots, and the private constructor casts them into the
 * superclass's parameter order. dirtyFlags records only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

public class ShareOptionsBinding extends OptionsPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The nine ids take slots 1 to 9; slot 0 is the RelativeLayout root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tvPullBotton, 1);
    viewsWithIds.put(R.id.tvReportFeed, 2);
    viewsWithIds.put(R.id.tvshareAsTweet, 3);
    viewsWithIds.put(R.id.vvLineSep, 4);
    viewsWithIds.put(R.id.shareDummyLayout, 5);
    viewsWithIds.put(R.id.shareViaLayout, 6);
    viewsWithIds.put(R.id.copyLinkLayout, 7);
    viewsWithIds.put(R.id.vvLineSep1, 8);
    viewsWithIds.put(R.id.whatsAppLayout, 9);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public ShareOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots are the root plus the nine ids; each index cast below must stay under this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private ShareOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 4 and 8 are cast only to View, so their layout elements may be any view type.
    // copyLinkLayout (slot 7) is passed first as a LinearLayoutCompat.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[6], (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[8], (LinearLayoutCompat) bindings[9]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Requests the first rebind after all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            // Stays true from construction until executeBindings has run.
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; clearing the flag ends the pending state.
      this.dirtyFlags = 0;
    }
  }
}

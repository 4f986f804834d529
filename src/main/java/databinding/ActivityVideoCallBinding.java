/*
 * Provides final references to the web view, tab layout and view pager of activity_video_call,
 * plus static inflation through the data binding library. inflate passes the library's default
 * component to inflateWithComponent, which builds the tree with no parent and casts the returned
 * binding to this type. Unlike some other bindings, it offers no method to wrap a view tree that
 * was already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

import app.binding.NoVariablesBinding;

/**
 * View references for the video call screen.
 */
public abstract class ActivityVideoCallBinding extends NoVariablesBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The three views are stored in the order the subclass reads slots 1 to 3. The other arguments
   * go unchanged to the superclass.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component, so callers need no component of their own.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Always inflates with a null parent and attachToRoot false, so the returned root is detached
    // and has no parent to resolve its layout parameters against.
    return (ActivityVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call, null, false, _bindingComponent);
  }
}

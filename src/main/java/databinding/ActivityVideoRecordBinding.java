/*
 * Holds final references to the ten views of activity_video_record: a camera view, a player view,
 * and the controls and images around them. The two static methods inflate that layout through the
 * data binding library, the first by passing the library's default component to the second. That
 * method casts the returned binding to this type. The generated subclass collects the views and
 * passes them to the protected constructor, and no method here wraps an already inflated tree.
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
 * View references for the video record screen.
 */
public abstract class ActivityVideoRecordBinding extends NoVariablesBinding {
  @NonNull
  public final com.otaliastudios.cameraview.CameraView cameraView;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  @NonNull
  public final android.widget.LinearLayout controlsRecord;

  @NonNull
  public final android.widget.TextView tvTimer;

  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.LinearLayout controlsPreview;

  @NonNull
  public final android.widget.TextView tvRetake;

  @NonNull
  public final android.widget.TextView tvUseVideo;

  @NonNull
  public final android.widget.ImageView imgShare;

  @NonNull
  public final android.widget.ImageView imgDownload;

  /**
   * The parameters are positional, and their order must match the slots the subclass reads, 1 to
   * 10. Several parameters share a type, for example tvRetake and tvUseVideo, so a swap would
   * compile but mislabel the fields.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.otaliastudios.cameraview.CameraView cameraView, com.google.android.exoplayer2.ui.PlayerView playerView, android.widget.LinearLayout controlsRecord, android.widget.TextView tvTimer, android.widget.ImageView ivRecord, android.widget.LinearLayout controlsPreview, android.widget.TextView tvRetake, android.widget.TextView tvUseVideo, android.widget.ImageView imgShare, android.widget.ImageView imgDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.playerView = playerView;
    this.controlsRecord = controlsRecord;
    this.tvTimer = tvTimer;
    this.ivRecord = ivRecord;
    this.controlsPreview = controlsPreview;
    this.tvRetake = tvRetake;
    this.tvUseVideo = tvUseVideo;
    this.imgShare = imgShare;
    this.imgDownload = imgDownload;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and delegates the actual inflation.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root to
    // install itself.
    return (ActivityVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_record, null, false, _bindingComponent);
  }
}

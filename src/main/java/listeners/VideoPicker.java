package listeners;

/** A screen's way to pick a video for a task, built by com.pk.connect.helpers.VideoPickerBuilder. */
public interface VideoPicker {
}

package listeners;

/** A screen's way to pick a photo for a task, built by com.pk.connect.helpers.PhotoPickerBuilder. */
public interface PhotoPicker {
}

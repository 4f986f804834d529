package listeners;

/**
 * Told which frame image the user picked in fragments.ImageSourceDialog.
 */
public interface PhotoSelectListener {
    void onImageResourceSelected(int imageRes);
}

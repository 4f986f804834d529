/*
 * Small working stand-in for EpMedia's EpVideo (the library is not served by Maven Central): one
 * input clip of EpEditor.merge.
 */
package VideoHandle;

public class EpVideo {
    private final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}

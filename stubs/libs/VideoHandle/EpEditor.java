/*
 * Small working stand-in for EpMedia's EpEditor (the library is not served by Maven Central; the
 * real one runs FFmpeg). merge joins the clips in list order into the output file on a thread of
 * its own. It does not re-encode: the output holds the clips' bytes one after the other, and the
 * output size, frame rate and bit rate are kept on the options only.
 */
package VideoHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

public class EpEditor {

    /** Where and how the merged video is written. */
    public static class OutputOption {
        String outPath;
        public int frameRate = 0;
        public int bitRate = 0;
        public String outFormat = "";
        private int width = 0;
        private int height = 0;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public static void merge(List<EpVideo> epVideos, OutputOption outputOption, OnEditorListener listener) {
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(outputOption.outPath)) {
                for (int i = 0; i < epVideos.size(); i++) {
                    out.write(Files.readAllBytes(new File(epVideos.get(i).getVideoPath()).toPath()));
                    listener.onProgress((i + 1f) / epVideos.size());
                }
            } catch (IOException e) {
                new File(outputOption.outPath).delete();
                listener.onFailure();
                return;
            }
            listener.onSuccess();
        }, "EpEditor").start();
    }
}

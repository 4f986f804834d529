package scanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * The scanner's preview: opens the back camera, takes its preview frames and decodes each with
 * ZXing until one holds a code, which goes to the ResultHandler on the main thread. A border marks
 * the scanning area. The camera is the device's (android.hardware.Camera); the view draws no
 * camera image itself.
 */
public class CodeScannerView extends FrameLayout implements Camera.PreviewCallback {

    /** Receives a decoded code. */
    public interface ResultHandler {
        void onScanResult(Result result);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Paint borderPaint = new Paint();
    private ResultHandler resultHandler;
    private Camera camera;
    private boolean flash;
    private boolean scanning;

    public CodeScannerView(Context context) {
        super(context);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);
        borderPaint.setColor(Color.WHITE);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** Opens the camera (once) and starts taking frames. */
    public void startPreview() {
        if (camera == null) {
            camera = Camera.open();
        }
        applyFlash();
        camera.setPreviewCallback(this);
        camera.startPreview();
        scanning = true;
    }

    /** Stops decoding; the camera stays open until releaseCamera. */
    public void stopScanning(Activity activity) {
        scanning = false;
    }

    public void releaseCamera() {
        scanning = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean getFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
        applyFlash();
    }

    private void applyFlash() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /** A preview frame (NV21: the luminance plane first) from the camera. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning || resultHandler == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            final Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            scanning = false;
            post(() -> {
                if (resultHandler != null) {
                    resultHandler.onScanResult(result);
                }
            });
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one.
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.min(getWidth(), getHeight()) / 8f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
    }
}

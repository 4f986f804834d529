package surface

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Stand-in for the floating-hearts library's GL surface view (the library is not served here).
 * The GL pipeline is not rebuilt: this SurfaceView draws its renderer's frames with a Canvas on
 * its holder, paced on the main thread at the set frame rate. The loop runs while the surface
 * exists and the renderer has something moving, and starts again when the renderer asks. The
 * EGL config only picks the surface's pixel format (translucent when it has alpha bits).
 */
open class BaseGLSurfaceView(context: Context, attrs: AttributeSet?) :
    SurfaceView(context, attrs), SurfaceHolder.Callback {

    /** Draws the frames; onDrawFrame returns true while anything is still moving. */
    interface Renderer {
        fun attach(requestRender: () -> Unit)
        fun onSurfaceChanged(width: Int, height: Int)
        fun onDrawFrame(canvas: Canvas, frameTimeMillis: Long): Boolean
    }

    private var renderer: Renderer? = null
    private var frameDelayMillis = 16L
    private var transparent = false
    @Volatile private var surfaceReady = false
    private val frameHandler = Handler(Looper.getMainLooper())
    private val frameRunnable = Runnable { drawFrame() }

    init {
        holder.addCallback(this)
    }

    fun setFrameRate(framesPerSecond: Double) {
        frameDelayMillis = Math.max(1L, (1000.0 / framesPerSecond).toLong())
    }

    fun setEGLConfigChooser(red: Int, green: Int, blue: Int, alpha: Int, depth: Int, stencil: Int) {
        holder.setFormat(if (alpha > 0) PixelFormat.TRANSLUCENT else PixelFormat.OPAQUE)
    }

    /** A transparent view clears each frame to transparent instead of black. */
    fun setTransparent(transparent: Boolean) {
        this.transparent = transparent
    }

    fun setSurfaceRenderer(renderer: Renderer) {
        this.renderer = renderer
        renderer.attach { requestRender() }
        requestRender()
    }

    /** Schedules a frame; safe from any thread. */
    fun requestRender() {
        frameHandler.post {
            if (surfaceReady && renderer != null) {
                frameHandler.removeCallbacks(frameRunnable)
                frameHandler.post(frameRunnable)
            }
        }
    }

    private fun drawFrame() {
        val renderer = renderer ?: return
        if (!surfaceReady) return
        val canvas = holder.lockCanvas() ?: return
        val moving = try {
            if (transparent) canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            else canvas.drawColor(Color.BLACK)
            renderer.onDrawFrame(canvas, SystemClock.uptimeMillis())
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
        if (moving) frameHandler.postDelayed(frameRunnable, frameDelayMillis)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        renderer?.onSurfaceChanged(width, height)
        requestRender()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        frameHandler.removeCallbacks(frameRunnable)
    }
}

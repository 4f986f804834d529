package hearts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.SystemClock
import surface.BaseGLSurfaceView
import java.util.Random

/**
 * Stand-in for the floating-hearts library's GL renderer (the library is not served here). The GL
 * pipeline is not rebuilt: the hearts are drawn with a Canvas by surface.BaseGLSurfaceView. Each
 * added heart rises from the bottom centre to above the top in a random time between the
 * config's minFloatingTime and maxFloatingTime (seconds), sways sideways by up to maxWaveSize (a
 * fraction of the view width), grows to a random scale between 1 and its maxScale and fades out
 * over the last third of its way. One bitmap is kept per model id, as the GL version keeps one
 * texture per id.
 */
class HeartsRenderer(private val context: Context) : BaseGLSurfaceView.Renderer {

    data class Config(val minFloatingTime: Float, val maxFloatingTime: Float, val maxWaveSize: Float)

    private class Heart(
        val bitmap: Bitmap, val width: Int, val height: Int, val startMillis: Long,
        val durationMillis: Long, val wave: Float, val phase: Float, val scale: Float
    )

    private var config = defaultConfig()
    private val bitmaps = HashMap<Int, Bitmap>()
    private val hearts = ArrayList<Heart>()
    private val random = Random()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val matrix = Matrix()
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var requestRender: (() -> Unit)? = null

    fun currentConfig(): Config = config

    fun applyConfig(config: Config) {
        this.config = config
    }

    fun addHeart(bitmap: Bitmap, width: Int, height: Int, id: Int, maxScale: Float) {
        val span = Math.max(0f, config.maxFloatingTime - config.minFloatingTime)
        val seconds = config.minFloatingTime + random.nextFloat() * span
        synchronized(hearts) {
            val texture = bitmaps.getOrPut(id) { bitmap }
            hearts.add(
                Heart(
                    texture, width, height, SystemClock.uptimeMillis(), (seconds * 1000).toLong(),
                    random.nextFloat() * config.maxWaveSize, (random.nextFloat() * 2 * Math.PI).toFloat(),
                    1f + random.nextFloat() * (maxScale - 1f)
                )
            )
        }
        requestRender?.invoke()
    }

    override fun attach(requestRender: () -> Unit) {
        this.requestRender = requestRender
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }

    override fun onDrawFrame(canvas: Canvas, frameTimeMillis: Long): Boolean {
        val width = if (surfaceWidth > 0) surfaceWidth else canvas.width
        val height = if (surfaceHeight > 0) surfaceHeight else canvas.height
        synchronized(hearts) {
            val iterator = hearts.iterator()
            while (iterator.hasNext()) {
                val heart = iterator.next()
                val progress = (frameTimeMillis - heart.startMillis).toFloat() / Math.max(1L, heart.durationMillis)
                if (progress >= 1f) {
                    iterator.remove()
                    continue
                }
                // Grows in over the first fifth of the way and fades over the last third.
                val scale = heart.scale * Math.min(1f, 0.4f + progress * 3f)
                val drawnWidth = heart.width * scale
                val drawnHeight = heart.height * scale
                val sway = Math.sin(heart.phase + progress * 3 * Math.PI).toFloat() * heart.wave * width
                val centerX = width / 2f + sway
                val centerY = height + drawnHeight / 2f - (height + drawnHeight) * progress
                paint.alpha = if (progress < 2f / 3f) 255 else ((1f - progress) * 3f * 255).toInt()
                matrix.setScale(drawnWidth / heart.bitmap.width, drawnHeight / heart.bitmap.height)
                matrix.postTranslate(centerX - drawnWidth / 2f, centerY - drawnHeight / 2f)
                canvas.drawBitmap(heart.bitmap, matrix, paint)
            }
            return hearts.isNotEmpty()
        }
    }

    companion object {
        @JvmStatic
        fun defaultConfig() = Config(1.5f, 3f, 0.15f)
    }
}

/*
 * Shows floating heart images over other content on a translucent OpenGL surface, leaving all
 * drawing and settings to a HeartsRenderer. Layout attributes, if present, are read once in init
 * and merged into the renderer's current config before the surface is set up. Callers then pass
 * bitmaps to addHeart, which rescales each one to 100 pixels wide first.
 */
package com.jaltebex.android.floatinghearts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.util.AttributeSet
import hearts.HeartsAttrs
import hearts.HeartsRenderer
import surface.BaseGLSurfaceView

class HeartsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseGLSurfaceView(context, attrs) {

    private val renderer = HeartsRenderer(context)

    val config
        get() = renderer.currentConfig()

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, HeartsAttrs.styleable)
            // The three styled values are passed to copy by position, so they fill the Config's
            // first three properties in order, and each falls back to the renderer's default.
            setConfig(
                    config.copy(
                            array.getFloat(HeartsAttrs.minFloatingTime, HeartsRenderer.defaultConfig().minFloatingTime),
                            array.getFloat(HeartsAttrs.maxFloatingTime, HeartsRenderer.defaultConfig().maxFloatingTime),
                            array.getFloat(HeartsAttrs.maxWaveSize, HeartsRenderer.defaultConfig().maxWaveSize)
                    )
            )
            array.recycle()
        }
        setFrameRate(60.0)
        setZOrderOnTop(true)
        // Asks for 8 bits per RGBA channel, a 16-bit depth buffer and no stencil; with the
        // translucent holder format and top Z order, the hearts draw over the views beneath.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setTransparent(true)
        setSurfaceRenderer(renderer)
    }

    @JvmOverloads
    @Synchronized
    fun addHeart(model: Model, maxScale: Float = 1.5F) {
        // Height per hundredth of width, which keeps the aspect ratio: a 200x300 bitmap gives 300
        // / 2 = 150 and is scaled to 100x150, with the fraction cut off by toInt.
        val ratio = model.bitmap.height / (model.bitmap.width.toFloat() / 100)
        val scaledBitmap = Bitmap.createScaledBitmap(model.bitmap, 100, ratio.toInt(), true)
        renderer.addHeart(
                scaledBitmap,
                100,
                ratio.toInt(),
                model.id,
                maxScale
        )
    }

    fun setConfig(config: HeartsRenderer.Config) = renderer.applyConfig(config)

    companion object {}

    data class Model(val id: Int, val bitmap: Bitmap) {
        override fun toString() = "Model(id=$id, bitmap=$bitmap)"
    }
}

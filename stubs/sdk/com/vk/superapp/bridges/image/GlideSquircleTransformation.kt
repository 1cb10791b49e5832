// Stands in for the VK kit's squircle image shape (com.vk.superapp.bridges.image.GlideSquircleTransformation, not
// served), which image.glide.GlideImageController applies when a load asks for a squircle: the image is clipped to a
// superellipse |x|^n + |y|^n = 1 of exponent [radius] and, when [borderWidth] > 0, outlined in [borderColor].
package com.vk.superapp.bridges.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * Cuts the bitmap to a superellipse of 97 points (steps 0 to 96) around its centre, using exponent
 * 2/radius, and fills it with a clamped shader of the source. The output keeps the source's size,
 * and outWidth and outHeight are ignored. The path is pulled in by half the border so that a
 * positive borderWidth stroke stays inside the bitmap.
 */
class GlideSquircleTransformation(
    private val radius: Double,
    private val borderWidth: Float,
    private val borderColor: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val inset = borderWidth / 2f
        val path = superellipse(width / 2f, height / 2f, width / 2f - inset, height / 2f - inset)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawPath(path, paint)
        if (borderWidth > 0f) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth
            border.color = borderColor
            canvas.drawPath(path, border)
        }
        canvas.setBitmap(null)
        return result
    }

    private fun superellipse(cx: Float, cy: Float, rx: Float, ry: Float): Path {
        val path = Path()
        val exponent = 2.0 / radius
        for (step in 0..STEPS) {
            val t = 2 * Math.PI * step / STEPS
            val c = cos(t)
            val s = sin(t)
            val x = cx + rx * Math.signum(c) * abs(c).pow(exponent)
            val y = cy + ry * Math.signum(s) * abs(s).pow(exponent)
            if (step == 0) path.moveTo(x.toFloat(), y.toFloat()) else path.lineTo(x.toFloat(), y.toFloat())
        }
        path.close()
        return path
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID:$radius:$borderWidth:$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideSquircleTransformation && other.radius == radius &&
            other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode() * 17 + borderWidth.hashCode() * 7 + borderColor

    private companion object {
        const val ID = "GlideSquircleTransformation"
        const val STEPS = 96
    }
}

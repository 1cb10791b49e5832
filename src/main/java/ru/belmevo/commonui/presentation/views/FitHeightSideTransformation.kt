/*
 * Glide transformation that scales a bitmap to the target height, keeping its aspect ratio, and
 * then crops or pads it to the target width. With FIT_END the right edge is kept, and with
 * FIT_START the left edge is kept. The disk cache key combines a fixed byte prefix with the
 * alignment name, so each alignment gets its own cache entries.
 */
package ru.belmevo.commonui.presentation.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FitHeightSideTransformation(
    val align: Align = Align.FIT_END
) : BitmapTransformation() {

    /**
     * Writing the alignment name into the digest keeps FIT_END and FIT_START results for the same
     * source from sharing a cache entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(CACHE_KEY_BYTES)
        messageDigest.update(align.name.toByteArray(charset("UTF-8")))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap = BitmapAligner.fitBitmap(align, toTransform, outWidth, outHeight)

    enum class Align {
        FIT_END,
        FIT_START
    }

    object BitmapAligner {
        fun fitBitmap(align: Align, bitmap: Bitmap, width: Int, height: Int): Bitmap {
            // For example, a 200x100 bitmap with target height 50 gives a ratio of 2 and scales to
            // 100x50.
            val heightRatio = bitmap.height / height.toFloat()
            val widthToHeightBitmap = if (bitmap.height != height) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width / heightRatio).toInt(), height, true)
            } else {
                bitmap
            }
            // A positive value is the width to crop away. For example, a scaled width of 100 and a
            // target width of 60 gives 40, so the crop covers x 40..100 and keeps the right side.
            val startPoint = widthToHeightBitmap.width - width
            // Only FIT_END with enough width crops directly; FIT_START, or a bitmap narrower than
            // the target, goes through the canvas.
            return if (align == Align.FIT_END && startPoint >= 0) {
                Bitmap.createBitmap(widthToHeightBitmap, startPoint, 0, width, height)
            } else {
                // Drawing at the origin keeps the left edge; a narrower end-aligned bitmap is drawn
                // against the right edge. Anything past the target width is clipped, and any
                // uncovered area stays transparent.
                val resizedBitmap: Bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas: Canvas = Canvas(resizedBitmap)
                // For example, a scaled width of 40 and a target width of 60 gives startPoint -20,
                // so FIT_END draws at x = 20.
                canvas.drawBitmap(widthToHeightBitmap, if (align == Align.FIT_END) -startPoint.toFloat() else 0F, 0F, Paint())
                resizedBitmap
            }
        }
    }

    private companion object {
        private val CACHE_KEY_BYTES: ByteArray =
            "ru.belmevo.commonui.presentation.views.FitHeightEndTransformation".toByteArray(charset("UTF-8"))
    }
}

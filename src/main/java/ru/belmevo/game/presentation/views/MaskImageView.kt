/*
 * Draws the view's image clipped by the alpha of a mask drawable read from styled attributes. When
 * the size changes, onSizeChanged renders the mask into an offscreen bitmap and creates a content
 * bitmap of the same size. During a draw, onDraw opens a layer and drawMasked paints the image
 * into the content bitmap, then applies the mask with DST_IN, so the image survives only under the
 * mask's opaque areas. The finished composite is reused until invalidate or a resize sets
 * needsRedraw again. The view can also measure itself as a square.
 */
package ru.belmevo.game.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.min
import logging.Logger as Logger2
import styles.MaskImageStyleable

class MaskImageView(context: Context, set: AttributeSet?) :
    ShapeableImageView(context, set) {

    private var maskCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null
    private var contentCanvas: Canvas? = null
    private var contentBitmap: Bitmap? = null
    private var maskPaint: Paint? = null
    /**
     * DST_IN keeps the destination (image) pixels, scaled by the alpha of the source (mask)
     * pixels.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Set by invalidate and by onSizeChanged. It is cleared only after a drawable has been painted
     * into the content buffer, so the cached bitmap is reused between invalidations.
     */
    private var needsRedraw: Boolean = true

    private var square: Boolean = false
    private var drawable: Drawable? = null
    /**
     * Holds the fit-and-centre transform for a bitmap mask, which onSizeChanged rebuilds.
     */
    private var matrix: Matrix? = null
    private var fillPaint: Paint? = null

    init {
        if (set != null) {
            // Indices refer to positions in MaskImageStyleable.attrs: index 0 is read as the mask
            // drawable and index 1 as the square flag.
            val attrs = context.obtainStyledAttributes(set, MaskImageStyleable.attrs, 0, 0)
            square = attrs.getBoolean(1, false)
            drawable = attrs.getDrawable(0)
            attrs.recycle()
        }

        val localMatrix = Matrix()
        matrix = localMatrix

        // Any FIT_CENTER, including ImageView's default, is turned into CENTER_CROP. Other scale
        // types are kept.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) scaleType = ImageView.ScaleType.CENTER_CROP

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    }

    // Рисует изображение в буфер, обрезает его по маске и выводит результат
    private fun drawMasked(canvas: Canvas) {
        // The composite is rebuilt only after an invalidation. If there is no drawable,
        // needsRedraw stays true and nothing is drawn by the block below.
        if (needsRedraw) {
            val drawable = getDrawable()
            if (drawable != null) {
                needsRedraw = false

                // imageMatrix carries the scale-type transform, so the buffer receives the image
                // exactly as ImageView would place it.
                val matrix = imageMatrix
                if (matrix == null) this.contentCanvas?.run(drawable::draw)
                else this.contentCanvas?.run {
                    // Restoring to the saved count undoes the concat, which leaves the buffer
                    // canvas untransformed for the mask pass.
                    val saveCount = saveCount
                    save()
                    concat(matrix)
                    drawable.draw(this)
                    restoreToCount(saveCount)
                }

                val paint = this.maskPaint
                if (paint != null) {
                    paint.reset()
                    // Drawing the mask over the content with DST_IN keeps content only where the
                    // mask is opaque.
                    paint.isFilterBitmap = false
                    paint.xfermode = this.xfermode
                    val bitmap = this.maskBitmap
                    if (bitmap != null) this.contentCanvas?.drawBitmap(bitmap, 0f, 0f, paint)
                }
            }
        }

        if (!needsRedraw) {
            // The xfermode is cleared so the finished composite is drawn onto the view's layer
            // with normal blending.
            maskPaint?.xfermode = null
            this.contentBitmap?.run { canvas.drawBitmap(this, 0f, 0f, maskPaint) }
        }
    }

    override fun invalidate() {
        // Any invalidation forces the image to be recomposited on the next draw.
        needsRedraw = true
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isInEditMode) {
            // The offscreen layer isolates the compositing. Calling restoreToCount in finally
            // merges the layer back even if drawing throws.
            val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, 31)
            try {
                drawMasked(canvas)
            } catch (e: Exception) {
                // A drawing failure is logged, and the frame is left without the masked image
                // instead of crashing.
                Logger2.logger.error(e)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (square) {
            // For example, a measured size of 300x200 becomes 200x200.
            val minimumWidthOrHeight = min(measuredWidth, measuredHeight)
            setMeasuredDimension(minimumWidthOrHeight, minimumWidthOrHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val dimensionsChanged = w != oldw || h != oldh
        // Buffers are rebuilt only for a positive size, either on first layout or when the size
        // differs. A zero-size pass keeps the existing buffers.
        if (w > 0 && h > 0 && (maskCanvas == null || dimensionsChanged)) {

            maskCanvas = Canvas().apply {
                maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    .also { setBitmap(it) }
            }

            fillPaint?.reset()
            maskCanvas?.let { maskCanvas ->
                drawable?.let { drawable ->
                    if (drawable is BitmapDrawable) {
                        val scaledWidth = drawable.intrinsicWidth
                        val scaledHeight = drawable.intrinsicHeight
                        // Scaling applies only to bitmap masks whose intrinsic size is known and
                        // differs from the view's size.
                        val isScalingRequired = scaledWidth > 0 && scaledHeight > 0 && (w != scaledWidth || h != scaledHeight)
                        if (isScalingRequired) {
                            drawable.setBounds(0, 0, scaledWidth, scaledHeight)

                            val viewWidth = w.toFloat()
                            val scaledCenterWidth = scaledWidth.toFloat()
                            val viewHeight = h.toFloat()
                            val scaledCenterHeight = scaledHeight.toFloat()
                            // Fit-inside scale, centred. For a 100x50 mask in a 200x200 view:
                            // factor = min(2, 4) = 2, dx = (0*0.5+0.5) truncated = 0, dy =
                            // (100*0.5+0.5) truncated = 50. The bands left above and below the
                            // mask stay transparent, so the image is cut away there.
                            val factor = min(viewWidth / scaledCenterWidth, viewHeight / scaledCenterHeight)
                            // Adding 0.5 before truncating rounds the offset to the nearest whole
                            // pixel.
                            val dx = ((viewWidth - scaledCenterWidth * factor) * 0.5f + 0.5f).toInt().toFloat()
                            val dy = ((viewHeight - scaledCenterHeight * factor) * 0.5f + 0.5f).toInt().toFloat()

                            matrix?.setScale(factor, factor)
                            matrix?.postTranslate(dx, dy)

                            val saveCount = maskCanvas.save()
                            matrix?.let { maskCanvas.concat(it) }
                            drawable.draw(maskCanvas)
                            maskCanvas.restoreToCount(saveCount)
                            // Returning here skips the stretch fallback below.
                            return@let
                        }
                    }

                    // Otherwise the mask is stretched to the full view size.
                    drawable.setBounds(0, 0, w, h)
                    drawable.draw(maskCanvas)
                }
            }

            // The content buffer matches the mask's size so the two can be composited at origin
            // 0,0.
            contentCanvas = Canvas().apply {
                contentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    .also { setBitmap(it) }
            }

            maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The new buffers are empty, so the next draw must recomposite.
            needsRedraw = true
        }

    }

    fun setSquare(square: Boolean) {
        // No layout is requested here, so the new value takes effect on the next measure pass.
        this.square = square
    }
}

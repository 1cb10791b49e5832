/*
 * Loads images into an ImageView through Glide, turning image parameters into a Glide request.
 * Each load first stops if the hosting activity is gone. It then sets or clears a tint filter and
 * builds a request: applyPlaceholder picks the placeholder and error drawable, and
 * buildRequestOptions picks the transformations. Those transformations are always one scale step
 * followed by at most one shape step: a bordered circle, squircle or rounded rectangle, or its
 * unbordered variant. Corner radii are scaled by screen density first.
 */
package image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.request.RequestOptions
import com.vk.core.extensions.tint
import com.vk.core.ui.image.VKBaseImageController
import com.vk.core.ui.image.VKImageController.ImageParams
import com.vk.core.ui.image.VKImageController.ScaleType
import com.vk.core.util.Screen
import com.vk.superapp.bridges.image.GlideSquircleTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Objects
import kotlin.math.min
import app.utils.ext.findActivity

class GlideImageController(context: Context) : VKBaseImageController<ImageView>(context) {

    override fun createView(): ImageView = ImageView(context)

    /**
     * Crops a bitmap to a circle or to rounded corners and strokes a border of the given width and
     * color along that edge.
     */
    internal class BorderTransformation internal constructor(
        private val width: Float,
        private val color: Int,
        private val circle: Boolean,
        private val roundingParams: RoundingParamsPx,
    ) : BitmapTransformation() {
        private val paint: Paint

        // The paint is set up once per instance. With STROKE style the line is centred on the
        // path, so transform insets each shape by half the stroke width to keep the whole border
        // inside the bitmap.
        init {
            paint = Paint()
            paint.color = color
            paint.strokeWidth = width
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            paint.isDither = true
        }

        // Glide derives the disk cache key from this digest, so everything that changes the output
        // goes into it after the class ID. The buffer holds 16 bytes: the float width, the color,
        // the circle flag as 1 or 0, and the rounding hash.
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)

            messageDigest.update(
                ByteBuffer.allocate(Float.SIZE_BYTES + Int.SIZE_BYTES + Int.SIZE_BYTES + Int.SIZE_BYTES)
                    .putFloat(width)
                    .putInt(color)
                    .putInt(if (circle) 1 else 0)
                    .putInt(roundingParams.hashCode())
                    .array()
            )
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // For a width of 4 the inset is 2: a 100 px circle gets radius 48, and its stroke
            // spans 46 to 50, ending exactly at the bitmap edge.
            val halfPaintWidth: Float = width / 2f
            var result = toTransform
            if (circle) {
                result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
                val radius: Float = min(result.width, result.height) / 2f
                val canvas = Canvas(result)
                canvas.drawCircle(radius, radius, radius - halfPaintWidth, paint)
                // Detaches the canvas from the bitmap before that bitmap is handed back to Glide.
                canvas.setBitmap(null)
            } else if (!roundingParams.isEmpty()) {
                val topLeft = roundingParams.topLeft
                val topRight = roundingParams.topRight
                val bottomRight = roundingParams.bottomRight
                val bottomLeft = roundingParams.bottomLeft
                // The radii are passed in clockwise order starting top-left. The same order is
                // used for the x/y pairs of the outline path below.
                result = TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft)
                val canvas = Canvas(result)
                val path = Path()
                path.addRoundRect(
                    halfPaintWidth, halfPaintWidth,
                    result.width - halfPaintWidth, result.height - halfPaintWidth,
                    floatArrayOf(
                        roundingParams.topLeft, roundingParams.topLeft,
                        roundingParams.topRight, roundingParams.topRight,
                        roundingParams.bottomRight, roundingParams.bottomRight,
                        roundingParams.bottomLeft, roundingParams.bottomLeft
                    ),
                    Path.Direction.CW
                )
                canvas.drawPath(path, paint)
            }
            // When circle is false and every radius is zero, neither branch runs and the input
            // bitmap is returned unchanged.
            return result
        }

        // Glide's memory cache compares transformations with equals and hashCode. Both therefore
        // cover the same four fields that go into the disk cache key.
        override fun equals(other: Any?): Boolean {
            return if (other is BorderTransformation) {
                other.color == color
                        && other.width == width
                        && other.circle == circle
                        && other.roundingParams == roundingParams
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(ID, width, color, circle, roundingParams)
        }

        companion object {
            private val ID = "GlideBorderTransformation"
            private val ID_BYTES = ID.toByteArray(Key.CHARSET)
        }
    }

    /**
     * Corner radii in pixels. Being a data class, its equality and hashCode are field-based, which
     * BorderTransformation's equals and cache key depend on.
     */
    data class RoundingParamsPx(
        val topLeft: Float = 0f,
        val topRight: Float = 0f,
        val bottomRight: Float = 0f,
        val bottomLeft: Float = 0f
    ) {
        /**
         * True only when all four radii are exactly zero. Any nonzero corner turns on the
         * rounded-corner path.
         */
        fun isEmpty(): Boolean {
            return (topLeft == 0f)
                    && (topRight == 0f)
                    && (bottomRight == 0f)
                    && (bottomLeft == 0f)
        }

        companion object {
            val EMPTY = RoundingParamsPx(0f, 0f, 0f, 0f)
        }
    }

    /**
     * An explicit drawable wins over a resource id, and an id of 0 means none. One drawable serves
     * as both the placeholder and the error image. With no drawable, the builder is returned
     * unchanged.
     */
    fun RequestBuilder<Drawable>.applyPlaceholder(imageParams: ImageParams): RequestBuilder<Drawable> {
        var placeholderDrawable = imageParams.placeholderDrawable
            ?: imageParams.placeholderResId.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(this@GlideImageController.context, it) }

        imageParams.placeholderTint?.let { placeholderDrawable?.tint(it) }
        return placeholderDrawable?.let { placeholder(it).error(it) } ?: this
    }

    fun buildRequestOptions(imageParams: ImageParams): RequestOptions {
        val transformations = mutableListOf<Transformation<Bitmap>>()

        // The scale step comes first in the list, so the shape steps below receive a bitmap
        // already fitted to the target size.
        transformations += when (imageParams.scaleType) {
            ScaleType.FIT_XY -> FitCenter()
            ScaleType.CENTER_INSIDE -> CenterInside()
            ScaleType.CENTER_CROP -> CenterCrop()
        }

        val roundingParams = imageParams.roundingParams

        // Radii are multiplied by density: 8 at density 2.75 becomes 22 px.
        val topLeft = roundingParams.topLeft * Screen.density()
        val topRight = roundingParams.topRight * Screen.density()
        val bottomRight = roundingParams.bottomRight * Screen.density()
        val bottomLeft = roundingParams.bottomLeft * Screen.density()

        val roundingParamsPx =
            RoundingParamsPx(topLeft = topLeft, topRight = topRight, bottomRight = bottomRight, bottomLeft = bottomLeft)
        val borderWidth = imageParams.borderWidth
        val isCircle = imageParams.circle
        val squircleRadius: Double? = imageParams.squircleRadius

        // Only the first matching branch applies, so a border takes precedence over circle, circle
        // over squircle, and squircle over plain rounding. For example, borderWidth 2 with circle
        // set and a squircle radius gives a bordered circle and ignores the squircle. With no
        // border, shape or radii, only the scale step remains.
        when {
            borderWidth > 0f -> {
                val borderColor = imageParams.borderColor
                when {
                    isCircle -> {
                        transformations += BorderTransformation(
                            width = borderWidth,
                            color = borderColor,
                            circle = true,
                            roundingParams = RoundingParamsPx.EMPTY
                        )
                    }

                    squircleRadius != null -> {
                        transformations += GlideSquircleTransformation(
                            squircleRadius,
                            borderWidth,
                            borderColor
                        )
                    }

                    else -> {
                        transformations += BorderTransformation(
                            width = borderWidth,
                            color = borderColor,
                            circle = false,
                            roundingParams = roundingParamsPx
                        )
                    }
                }
            }

            isCircle -> {
                transformations += CircleCrop()
            }

            squircleRadius != null -> {
                transformations += GlideSquircleTransformation(squircleRadius, 0f, 0)
            }

            !roundingParamsPx.isEmpty() -> {
                // Rounding without a border reuses the border transformation with width 0 and a
                // transparent color. The stroke it draws has no visible effect, so only the corner
                // clipping shows.
                transformations += BorderTransformation(
                    width = 0f,
                    color = Color.TRANSPARENT,
                    circle = false,
                    roundingParams = roundingParamsPx
                )
            }
        }

        // MultiTransformation runs the list in insertion order, and its equality and cache key
        // come from all the entries.
        return RequestOptions().transform(MultiTransformation(transformations))
    }

    /**
     * When findActivity yields null, both checks are false and loading goes ahead.
     */
    fun isActivityDestroyedOrFinishing(): Boolean {
        val activity = view.context.findActivity()
        return (activity?.isDestroyed == true) || (activity?.isFinishing == true)
    }

    fun loadDrawable(d: Drawable?, imageParams: ImageParams) {
        if (isActivityDestroyedOrFinishing()) {
            return
        }

        // Assigning null when no tint is given removes a filter left on the view by an earlier
        // load.
        view.colorFilter = imageParams.tintColor?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP) }

        // Glide.with(view) ties the request to the view's lifecycle. into(view) replaces any
        // request already running on that view.
        Glide
            .with(view)
            .load(d)
            .applyPlaceholder(imageParams)
            .apply(buildRequestOptions(imageParams))
            .into(view)
    }

    fun loadUrl(source: String?, imageParams: ImageParams) {
        if (isActivityDestroyedOrFinishing()) {
            return
        }

        view.colorFilter = imageParams.tintColor?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP) }

        val newRequest = Glide.with(view)
            .load(source)
            .run {
                // With dontAnimate set, the disk cache is also skipped, so the image is neither
                // read from nor written to disk for this request.
                if (imageParams.dontAnimate) {
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    dontAnimate()
                }
                this
            }
            .applyPlaceholder(imageParams)
            .apply(buildRequestOptions(imageParams))
        newRequest.into(view)
    }
}

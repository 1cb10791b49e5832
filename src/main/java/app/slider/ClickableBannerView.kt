/*
 * A card that shows one image, can be made clickable, and can size itself to a fixed aspect ratio.
 * The init block inflates and binds the layout, then reads the ratio parts, the sizing mode and
 * the corner radius from XML attributes. bindContent later loads the image and switches click
 * handling on or off. onMeasure turns the ratio into exact measure specs, with either side able to
 * lead; by default the parent's width leads and the height follows.
 */
package app.slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import styleable.BadgeViewStyleable
import t80.ClickableBannerBinding
import app.theme.getColorFromAttr

open class ClickableBannerView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    lateinit var binding: ClickableBannerBinding

    /**
     * True when the parent's width is kept and the height is derived from it; false keeps the
     * height and derives the width.
     */
    private var useWidthRatio = true
    var aspectWidth: Int? = null
    var aspectHeight: Int? = null

    init {
        View.inflate(context, R.layout.sm_ui_view_clickable_banner, this)
        binding = ClickableBannerBinding.bind(this)

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                BadgeViewStyleable.BannerView,
                R.attr.smUiBannerViewStyle,
                0
            )
            try {
                val ratioWidth = a.getInteger(
                    3,
                    0
                )
                // Zero or negative values become null, and a null part turns ratio sizing off in
                // onMeasure.
                aspectWidth = ratioWidth.takeIf { it > 0 }
                val ratioHeight =
                    a.getInteger(2, 0)
                aspectHeight = ratioHeight.takeIf { it > 0 }
                val mode = a.getInteger(0, 0)
                // Any mode other than DEFAULT_MODE makes the height the leading side.
                useWidthRatio = mode == DEFAULT_MODE
                val radius =
                    a.getDimension(1, 0f)
                setRadius(radius)
            } finally {
                // Recycling in finally releases the typed array even if reading an attribute
                // throws.
                a.recycle()
            }
        }
        rippleColor = ColorStateList.valueOf(getColorFromAttr(R.attr.colorSecondary, context))
        cardElevation = 0f
    }

    fun bindContent(imageUrl: String?, clickable: Boolean, placeholder: Int, onClick: () -> Unit) {
        with(binding) {
            imageView.load(imageUrl, placeholder)
            root.apply {
                // Passing null clears any listener left by an earlier call, so a non-clickable
                // bind runs no old action.
                if (clickable) setOnClickListener { onClick() }
                else setOnClickListener(null)
                isClickable = clickable
                isFocusable = clickable
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val viewWidth: Int
        val viewHeight: Int

        val w = aspectWidth
        val h = aspectHeight
        if (w != null && h != null) {
            if (useWidthRatio) {
                viewWidth = widthSize
                // Example: width 300 with ratio 16:9 gives 300 * 9 / 16 = 168.75, truncated to
                // 168.
                viewHeight = (viewWidth.toFloat() * h / w).toInt()
            } else {
                viewHeight = heightSize
                viewWidth = (viewHeight.toFloat() * w / h).toInt()
            }
            val widthSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
            // Both sizes go to the card as EXACTLY specs, so it takes exactly the computed size.
            super.onMeasure(widthSpec, heightSpec)
        } else {
            // Without both ratio parts, the parent's specs pass through unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private companion object {
        const val DEFAULT_MODE = 0
    }
}

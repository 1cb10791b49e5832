/*
 * Implements a seek-bar rating control with one inflated text label per position, each wrapped in
 * a ProgressState that gives its progress range. After the first layout the bar's max is taken
 * from the row's width and the change listener is attached. While the user drags, in-range labels
 * grow towards their centre and the one under the thumb takes the main colour and becomes
 * selectedValue. On release that value is reported and the bar snaps to the position's progress.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import xyz.dramenia.zero
import kotlin.math.abs

class RatingWidget(
    val ratingWrapperBinding: RatingWidgetLayoutBinding,
    val design: Design,
    val onRatingChangeListener: RatingListener,
    val field: Field
) {
    /**
     * The three thumbs differ only in their fill colour; iconThumb is the idle one.
     */
    val iconThumb =
        createThumbDrawable(design.iconColor.intValue, design.controlIconColor.intValue, design.iconColor.intValue)
    val mainThumb =
        createThumbDrawable(design.mainColor.intValue, design.controlIconColor.intValue, design.iconColor.intValue)
    val errorThumb =
        createThumbDrawable(design.errorColorPrimary.intValue, design.controlIconColor.intValue, design.iconColor.intValue)

    val seekBar: SeekBar
        get() = ratingWrapperBinding.uxFormRatingWidgetSeekBar
    val ratingCount
        get() = field.ratingCount ?: Int.zero()

    val positionViews = ArrayList<ProgressState>()
    var isRatingSelected = false
    /**
     * Becomes true on the first touch and is never cleared here, so onStartTrackingTouch swaps the
     * thumb and tint only once.
     */
    var isDragging = false
    /**
     * Stays null until a user drag puts the thumb inside a position's range; RatingLayoutListener
     * can also set it.
     */
    var selectedValue: Int? = null
    val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            positionViews.forEach {
                var attachedPosition = false
                val textView = it.textView
                val originalSize = it.baseTextSize
                val fieldDesign = it.design
                val range = it.range.value
                // Each state shifts the progress by its own offset before the range test, and the
                // release snap uses the same adjustment.
                val progressWithOffset = progress + it.offsetFor(progress)
                if (progressWithOffset in range) {
                    // For range 0..200, halfDelta is 100 and one unit 10. Progress 100 gives
                    // excess 0 and the text grows by 10dp, progress 150 gives 5 and grows by 5dp,
                    // and either end gives ±10 and the base size.
                    val halfDelta = (range.last - range.first) / 2
                    val oneScaleUnit = halfDelta / 10
                    val excess = (progressWithOffset - range.first - halfDelta) / oneScaleUnit
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        originalSize + abs(abs(excess) - 10).toFloat()
                    )
                    // Only the label under the thumb during a drag is marked, and it becomes
                    // selectedValue only when the move came from the user.
                    if (isDragging && !isRatingSelected) {
                        textView.setTextColor(fieldDesign.mainColor.intValue)
                        attachedPosition = true
                    } else {
                        textView.setTextColor(fieldDesign.text03Color.intValue)
                    }
                } else {
                    textView.setTextColor(fieldDesign.text03Color.intValue)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, originalSize)
                }
                if (attachedPosition && fromUser) selectedValue = it.position
            }

        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            isRatingSelected = false
            if (!isDragging) {
                isDragging = true
                setThumbDrawable(mainThumb)
                setProgressTint(
                    ColorUtils.setAlphaComponent(
                        design.mainColor.intValue,
                        ratingWrapperBinding.root.resources
                            .getInteger(R.integer.uxfb_radio_selected_alpha)
                    )
                )
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Reports the last in-range position the thumb passed, before snapping; nothing is
            // reported if no position was ever reached.
            selectedValue?.let { onRatingChangeListener.onRatingChanged(it) }

            val progress = seekBar.progress
            val targetProgressState: ProgressState? = positionViews.firstOrNull { it ->
                val range = it.range.value
                val progressWithOffset = progress + it.offsetFor(progress)
                progressWithOffset in range
            }
            // Snaps to the value of the first state whose range holds the offset progress; outside
            // every range the bar stays where it was released.
            val result = targetProgressState?.progressValue?.value?.toInt() ?: progress
            seekBar.progress = result
        }
    }

    init {
        setThumbDrawable(iconThumb)
        setProgressTint(
            ColorUtils.setAlphaComponent(
                design.iconColor.intValue,
                ratingWrapperBinding.root.resources
                    .getInteger(R.integer.uxfb_radio_selected_alpha)
            )
        )

        var lastChild: AppCompatTextView? = null

        for (index in 1..ratingCount) {
            with(ratingWrapperBinding.uxFormRatingWidgetPositionsLayout) {
                // With attachToRoot true the label is added to the row, so the row's last child is
                // the one just inflated.
                LayoutInflater.from(context).inflate(
                    R.layout.ux_form_rating_widget_position_layout,
                    this,
                    true
                )
                (getChildAt(childCount - 1) as AppCompatTextView?)?.let {
                    lastChild = it
                    it.setTextColor(design.text03Color.intValue)
                    positionViews += ProgressState(it, index, this, design)
                }
            }
        }

        // Runs after layout, once the seek bar has a width. The change listener is attached only
        // here, so progress set earlier reaches no listener.
        seekBar.doOnLayout {
            val layoutParams = ratingWrapperBinding.uxFormRatingWidgetPositionsLayout.layoutParams

            if (layoutParams == null)
                return@doOnLayout

            // widen the positions row when a position label is narrower than the thumb
            val width =
                if (ratingCount > 1 && (lastChild?.measuredWidth ?: Int.MAX_VALUE) <
                    ratingWrapperBinding.root.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size)
                ) {
                    // A missing last label counts as Int.MAX_VALUE wide, so with no labels the
                    // row's measured width is used instead.
                    with(layoutParams as ConstraintLayout.LayoutParams) {
                        val cutWidth =
                            seekBar.width - ratingWrapperBinding.root.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size)
                        // Example: a 1000px bar, a 100px thumb and 10 positions give cutWidth 900
                        // and a row of 900 / 9 + 900 = 1000px, which also becomes the bar's max.
                        this.width = (cutWidth / (ratingCount - 1)) + cutWidth
                        this.width
                    }
                } else ratingWrapperBinding.uxFormRatingWidgetPositionsLayout.measuredWidth
            seekBar.max = width
            seekBar.progress = seekBar.max / 2
            seekBar.setOnSeekBarChangeListener(seekBarListener)
            ratingWrapperBinding.uxFormRatingWidgetPositionsLayout.weightSum = ratingCount.toFloat()
            // Reassigning the params applies the width set above, and the row is shown only after
            // that.
            ratingWrapperBinding.uxFormRatingWidgetPositionsLayout.layoutParams = layoutParams
            ratingWrapperBinding.uxFormRatingWidgetPositionsLayout.visibility = View.VISIBLE
        }
    }

    /** The track's tint: the colour at the form's selected alpha. */
    fun updateProgressTint(color: ColorType) {
        setProgressTint(
            ColorUtils.setAlphaComponent(
                color.intValue,
                ratingWrapperBinding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)
            )
        )
    }

    fun setProgressTint(color: Int) {
        DrawableCompat.setTintList(seekBar.progressDrawable, ColorStateList.valueOf(color))
    }

    fun setThumbDrawable(drawable: LayerDrawable) {
        seekBar.apply {
            thumb = drawable
            thumbOffset = 0
            // Going to 0 first makes the next assignment a real change, so the bar updates even
            // when it was already at max / 2.
            progress = 0
            progress = max / 2
        }
    }

    /**
     * Adds, in order, a translucent oval in the thumb colour sized by the thumb dimension, an
     * opaque oval in the same colour, an oval in the icon colour and the arrows icon tinted with
     * the arrows colour. The last three are each followed by an inset from the outer, inner and
     * arrows padding dimensions.
     */
    fun createThumbDrawable(thumbColor: Int, iconColor: Int, arrowsColor: Int) =
        LayerBuilder().apply {
            val thumb = ContextCompat.getDrawable(
                ratingWrapperBinding.root.context,
                R.drawable.ux_ic_thumb_arrows
            )!!

            val container = ratingWrapperBinding.root

            //watermark
            addDrawable(RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.OVAL
                properties.color = ColorUtils.setAlphaComponent(
                    thumbColor,
                    container.resources
                        .getInteger(R.integer.uxfb_radio_selected_alpha)
                )
                setRadius(container.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
            }.build())

            //bgcolor
            addDrawable(RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.OVAL
                properties.color = thumbColor
            }.build())

            addInset(container.resources.getDimensionPixelSize(R.dimen.uxfb_nps_outer_padding))

            //iconColor
            addDrawable(RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.OVAL
                properties.color = iconColor
            }.build())
            addInset(container.resources.getDimensionPixelSize(R.dimen.uxfb_nps_inner_padding))
            addDrawable(RoundedBackgroundBuilder().apply {
                DrawableCompat.setTintList(thumb, ColorStateList.valueOf(arrowsColor))
                drawable = thumb
            }.build())
            addInset(container.resources.getDimensionPixelSize(R.dimen.uxfb_nps_arrows_padding))
        }.build()
}

/*
 * Drives an eleven-label score slider from 0 to 10, where a SeekBar's progress is read in tenths,
 * so adjacent numbers sit ten progress units apart. While the progress moves, the labels are
 * restyled: the nearest label and its neighbours grow according to where the thumb sits between
 * them, and user-driven changes record the index in selectedValue. On release, progress snaps to
 * the nearest multiple of ten, the labels are restyled for the released state, and
 * onNpsChangeListener receives the index. The init block installs the listener, the resting thumb
 * and tint, and sizes the numbers row from the seek bar width once layout is known.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import hooks.HookMarker

import java.math.BigDecimal
import java.math.RoundingMode

import kz.belmevo.android.app.R

import ru.ixrenia.sdk.api.network.entities.Design

import xyz.dramenia.SdkHooks

class NpsWidget(
    val npsWrapperbBnding: NpsBinding,
    val design: Design,
    val onNpsChangeListener: IntCallback,
) {
    /**
     * Holds the index chosen by the user's own drag; it stays null until the first user-driven
     * progress change, and programmatic progress changes never write it.
     */
    var selectedValue: Int? = null
    /**
     * Highlight colors apply only while isDragging is true and isReleased is false; in every other
     * combination, labels use text03Color.
     */
    var isDragging: Boolean = false
    /**
     * Set on every release; only onStartTrackingTouch clears it, and only when that method gets
     * past its isDragging guard.
     */
    var isReleased: Boolean = false
    /** Set while the field's warning styles the slider. */
    var isErrorShown: Boolean = false

    /**
     * Resting thumb in the design icon color, installed by init.
     */
    val thumbDrawable = createThumbDrawable(
        design.iconColor.intValue,      // thumb color
        design.controlIconColor.intValue,   // ring color
        design.iconColor.intValue       // arrows color
    )
    /**
     * Thumb that onStartTrackingTouch swaps in, with mainColor as its thumb color.
     */
    val mainProgressDrawable = createThumbDrawable(
        design.mainColor.intValue,      // thumb color
        design.controlIconColor.intValue,   // ring color
        design.iconColor.intValue       // arrows color
    )
    /**
     * Variant whose thumb color is the design's primary error color; all three drawables share the
     * same ring and arrow colors.
     */
    val errorProgressDrawable = createThumbDrawable(
        design.errorColorPrimary.intValue,  // thumb color
        design.controlIconColor.intValue,   // ring color
        design.iconColor.intValue       // arrows color
    )
    val seekBar: SeekBar = npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetSeekBar


    /**
     * The list index equals the number shown, and onProgressChanged compares indexes with
     * selectedIndex, so the order must stay 0 to 10.
     */
    val numberViews: ArrayList<TextView> = with(npsWrapperbBnding.uxFormNpsWidgetLayout) {
        arrayListOf(
            uxFormNpsWidgetZeroTv,
            uxFormNpsWidgetOneTv,
            uxFormNpsWidgetTwoTv,
            uxFormNpsWidgetThreeTv,
            uxFormNpsWidgetFourTv,
            uxFormNpsWidgetFiveTv,
            uxFormNpsWidgetSixTv,
            uxFormNpsWidgetSevenTv,
            uxFormNpsWidgetEightTv,
            uxFormNpsWidgetNineTv,
            uxFormNpsWidgetTenTv
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below seekBar,
     * numberViews and the thumb drawables, which it uses.
     */
    init {
        with(seekBar) {
            // baseTextSize converts a pixel dimension back to dp by dividing by the system
            // density, because every setTextSize below uses COMPLEX_UNIT_DIP and adds dp offsets
            // to it.
            this@with.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // base size for TextViews
                val baseTextSize: Float =
                    npsWrapperbBnding.root.resources.getDimensionPixelOffset(R.dimen.uxfb_text_small_fix) /
                        Resources.getSystem().displayMetrics.density

                init {
                    SdkHooks.trigger(HookMarker.DEFAULT)
                }

                // Last index computed by onProgressChanged; onStopTrackingTouch reports it after
                // recomputing it for the snapped progress.
                var selectedIndex: Int = 0

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Zero-padding to three digits makes format[2] the ones digit, and the
                    // BigDecimal step rounds progress/10 half up; for example, 47 gives "047", 4.7
                    // rounds to index 5 and skipOffset is 7.
                    val format = "%03d".format(progress)
                    selectedIndex =
                        BigDecimal(format).movePointLeft(1).setScale(0, RoundingMode.HALF_UP).toInt()
                    // last digit of the padded progress: position between two numbers
                    @Suppress("MagicNumber")
                    val skipOffset = Character.getNumericValue(format[2])
                    // Because skipOffset is 0 to 9, this is 10 minus it, so 7 gives 3; the
                    // selected label grows by the larger of the two.
                    @Suppress("MagicNumber")
                    val reverseOffset = Math.abs(skipOffset - 10)
                    // Traces: with 47, label 5 grows 7 dp, label 4 grows 3 and label 6 keeps its
                    // size; with 43, label 4 grows 7, label 3 keeps its size and label 5 grows 3;
                    // with 50, label 5 grows 10 and both neighbours return to base.
                    numberViews.forEachIndexed { index, view ->
                        when {
                            // Branch order matters: the selected label is matched first, so the
                            // later tests see only other indexes, and the else branch gets only
                            // the right neighbour.
                            selectedIndex == index -> {
                                // this is selected
                                view.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    baseTextSize + if (skipOffset > reverseOffset) skipOffset else reverseOffset
                                )
                                // The selected label takes mainColor only mid-drag; before any
                                // drag and after release it uses text03Color, like the rest.
                                view.setTextColor(
                                    when {
                                        isDragging && !isReleased -> design.mainColor
                                        else -> design.text03Color
                                    }.intValue
                                )
                            }

                            // The left neighbour grows only for skipOffset 6 to 9, resets to base
                            // for 0, and keeps its previous size for 1 to 5.
                            selectedIndex - 1 == index -> {
                                // this is left neighbour of selected view
                                if (skipOffset > reverseOffset) {
                                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize + reverseOffset)
                                } else if (skipOffset == 0) {
                                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize)
                                }
                                view.setTextColor(
                                    when {
                                        isDragging && !isReleased -> design.text02Color
                                        else -> design.text03Color
                                    }.intValue
                                )
                            }

                            // Every label more than one step away is reset, which undoes growth
                            // left over from earlier positions.
                            selectedIndex + 1 != index -> {
                                // this is far from selected
                                view.setTextColor(design.text03Color.intValue)
                                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize)
                            }

                            else -> {
                                // this is a right neighbour of selected view
                                if (skipOffset < reverseOffset) {
                                    // The right neighbour grows by skipOffset only for skipOffset
                                    // 0 to 4, where the thumb lies right of the selected label;
                                    // for 5 to 9 it keeps its previous size.
                                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseTextSize + skipOffset)
                                }
                                view.setTextColor(
                                    when {
                                        isDragging && !isReleased -> design.text02Color
                                        else -> design.text03Color
                                    }.intValue
                                )
                            }
                        }
                    }

                    // The calls from setThumbDrawable and onStopTrackingTouch arrive with fromUser
                    // false, so only the user's drag writes selectedValue.
                    if (fromUser) {
                        selectedValue = selectedIndex
                    }
                }

                // Once isDragging is true this returns at once, so the thumb swap, the progress
                // reset to max / 2 and the tint change run only while isDragging is false.
                override fun onStartTrackingTouch(bar: SeekBar?) {
                    if (isDragging) {
                        return
                    }
                    // now user is dragging the nps thumb
                    isDragging = true
                    // reset flag
                    isReleased = false
                    setThumbDrawable(mainProgressDrawable)
                    setProgressTint(design.mainColor.run {
                        // apply alpha from resources
                        androidx.core.graphics.ColorUtils.setAlphaComponent(
                            intValue,
                            npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)
                        )
                    })
                }

                // Snap example: 47 divided by ten keeps the dividend's scale of zero, so it rounds
                // half up to 5 and becomes 50, while 44 becomes 40; the restyle call with fromUser
                // false leaves selectedValue untouched, and the listener then gets index 5 or 4.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // user released the nps thumb
                    isReleased = true
                    // round progress to 10 using RoundingMode.HALF_UP
                    seekBar.progress = BigDecimal(seekBar.progress)
                        .divide(BigDecimal.TEN, RoundingMode.HALF_UP)
                        .multiply(BigDecimal.TEN)
                        .toInt()
                    // restyle numbers for the released state even if progress did not change
                    onProgressChanged(seekBar, seekBar.progress, false)
                    // invoke callback
                    onNpsChangeListener.onValue(selectedIndex)
                }
            })

            // init nps view appearance
            setThumbDrawable(thumbDrawable)
            // The resting track tint is the icon color with the same resource alpha used for the
            // thumb's outer circle.
            setProgressTint(
                design.iconColor.run {
                    // apply alpha from resources
                    androidx.core.graphics.ColorUtils.setAlphaComponent(
                        intValue,
                        npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)
                    )
                }
            )
            // size the numbers row by the seek bar width once it is laid out
            if (androidx.core.view.ViewCompat.isLaidOut(this@with) && !this@with.isLayoutRequested) {
                // If the row has no layoutParams, the block is skipped and the row is neither
                // resized nor made visible.
                npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.layoutParams?.let {
                    // The usable track is the bar width minus one thumb; a 1000 px bar with a 60
                    // px thumb gives 940, so the row becomes 940 + 94 = 1034 px, eleven steps of
                    // width / 10, one per label.
                    val width = this@with.width.minus(
                        npsWrapperbBnding.root.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size)
                    )
                    // The cast throws ClassCastException unless the row's parent supplies
                    // ConstraintLayout.LayoutParams.
                    it as ConstraintLayout.LayoutParams
                    it.width = width + width / 10
                    // Reassigning layoutParams makes the new width take effect; the row becomes
                    // visible only after this sizing.
                    npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.layoutParams = it
                    npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.visibility = View.VISIBLE
                }
            } else {
                // Until the bar is laid out with no layout pending, its width may be zero or
                // stale, so sizing waits for the next layout pass.
                this@with.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first makes sizing run on one layout only;
                        // otherwise each later layout, including the one caused by setting
                        // layoutParams, would run it again.
                        view.removeOnLayoutChangeListener(this)
                        npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.layoutParams?.let {
                            // Same sizing as the immediate branch above; keep the two in step.
                            val width = this@with.width.minus(
                                npsWrapperbBnding.root.resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size)
                            )
                            it as ConstraintLayout.LayoutParams
                            it.width = width + width / 10
                            npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.layoutParams = it
                            npsWrapperbBnding.uxFormNpsWidgetLayout.uxFormNpsWidgetNumbersLayout.visibility =
                                View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    /**
     * @param thumbColor main thumb background color
     * @param ringColor thumb ring bg color
     * @param arrowsColor arrows icon tint color
     */
    fun createThumbDrawable(
        @Suppress("SameParameterValue") thumbColor: Int,
        @Suppress("SameParameterValue") ringColor: Int,
        @Suppress("SameParameterValue") arrowsColor: Int
    ): LayerDrawable {
        val context = npsWrapperbBnding.root.context
        // The !! throws NullPointerException if the arrow resource cannot be loaded; each call
        // fetches its own drawable, which is tinted below.
        val arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
            context,
            R.drawable.ux_ic_thumb_arrows
        )!!

        // Layers and insets are added in the order below, and the final build() yields the
        // LayerDrawable that is returned.
        return with(LayerBuilder()) {
            with(npsWrapperbBnding.root) {
                // outer circle (semi-transparent circle)
                addDrawable(
                    RoundedBackgroundBuilder().run {
                        properties.shape = 1
                        properties.color =
                            androidx.core.graphics.ColorUtils.setAlphaComponent(
                                thumbColor,
                                resources.getInteger(R.integer.uxfb_radio_selected_alpha)
                            )
                        // Only the outer layer gets an explicit size, the same uxfb_nps_thumb_size
                        // dimension that is subtracted when sizing the numbers row.
                        setSize(resources.getDimensionPixelSize(R.dimen.uxfb_nps_thumb_size))
                        build()
                    })

                // next ring layer
                addDrawable(
                    RoundedBackgroundBuilder().run {
                        properties.shape = 1
                        properties.color = thumbColor
                        build()
                    })

                // next padding for ring layer
                addInset(resources.getDimensionPixelSize(R.dimen.uxfb_nps_outer_padding))

                // inner circle ring (non transparent)
                addDrawable(
                    RoundedBackgroundBuilder().run {
                        properties.shape = 1
                        properties.color = ringColor
                        build()
                    })

                // next padding for inner layer
                addInset(resources.getDimensionPixelSize(R.dimen.uxfb_nps_inner_padding))

                // next layer: arrows
                addDrawable(
                    RoundedBackgroundBuilder().run {
                        // The tint goes on before the drawable is handed to the builder, so the
                        // arrows layer is built already in arrowsColor.
                        androidx.core.graphics.drawable.DrawableCompat.setTintList(arrowDrawable, ColorStateList.valueOf(arrowsColor))
                        drawable = arrowDrawable
                        build()
                    }
                )

                // next layer: padding
                addInset(resources.getDimensionPixelSize(R.dimen.uxfb_nps_arrows_padding))

                // build layers
                build()
            }
        }
    }

    /**
     * Replaces any tint on the progress drawable with one color for every state.
     */
    fun setProgressTint(@ColorInt color: Int) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(seekBar.progressDrawable, ColorStateList.valueOf(color))
    }

    /**
     * Setting progress to 0 before max / 2 guarantees a change, so SeekBar calls onProgressChanged
     * and restyles the labels even when progress already was max / 2; every thumb swap thus also
     * moves the value to the middle.
     */
    fun setThumbDrawable(thumbDrawable: LayerDrawable) {
        with(seekBar) {
            thumb = thumbDrawable
            thumbOffset = 0
            progress = 0
            progress = max / 2
        }
    }
}

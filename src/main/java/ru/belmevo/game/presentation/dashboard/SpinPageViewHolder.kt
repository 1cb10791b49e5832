/*
 * Holds one spin page. updateProgress shows the progress bar and recolors its progress layer by
 * blending three theme colors: start to middle over 0–50, then middle to end above 50. resetSpin
 * reports the cancel, removes the touch and transition listeners, snaps the motion layout back to
 * its start state and hides the bar. The click and spin callbacks are public for callers such as
 * the adapter; only onSpinCanceled is private and used here.
 */
package ru.belmevo.game.presentation.dashboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import com.google.android.gms.internal.fitness.t0_2
import kotlin.math.roundToInt
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.databinding.GameItemSpinBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class SpinPageViewHolder(
    parent: ViewGroup,
    val onItemClick: (item: DrameRex) -> Unit,
    val onItemLongClick: (item: DrameRex) -> Unit,
    val onSpinInProgress: () -> Unit,
    private val onSpinCanceled: () -> Unit,
    val onSpinSuccess: (item: DrameRex) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.game_item_spin)) {
    val binding by viewBinding(GameItemSpinBinding::bind)

    fun updateProgress(progress: Int) {
        val progressBar = binding.progressBarSpin
        progressBar.visibility = View.VISIBLE
        progressBar.progress = progress

        // If the progress drawable is not a LayerDrawable whose progress layer is a ScaleDrawable,
        // the color is still computed but never applied.
        val layerDrawable = binding.progressBarSpin.progressDrawable as? LayerDrawable
        val scaleDrawable = layerDrawable?.findDrawableByLayerId(android.R.id.progress) as? ScaleDrawable
        val stateColors = intArrayOf(
            R.attr.gameValueSpinProgressColorStart,
            R.attr.gameValueSpinProgressColorMiddle,
            R.attr.gameValueSpinProgressColorEnd
        ).map(::resolveRgbFromAttr).run {
            // Progress 50 falls in the first half and lands exactly on the middle color.
            if (progress <= 50) {
                this[0] to this[1]
            } else {
                this[1] to this[2]
            }
        }
        // E.g. start red 200, middle red 100, progress 25: 200 - round(100 / 50 * 25) = 150;
        // progress 75 uses the second pair with 75 - 50 = 25.
        val resultColor = Color.rgb(
            calculateColorComponent(stateColors.first[0], stateColors.second[0], progress),
            calculateColorComponent(stateColors.first[1], stateColors.second[1], progress),
            calculateColorComponent(stateColors.first[2], stateColors.second[2], progress)
        )
        scaleDrawable?.colorFilter = PorterDuffColorFilter(resultColor, PorterDuff.Mode.SRC_IN)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun resetSpin() {
        binding.run {
            onSpinCanceled()
            imageViewSpin.setOnTouchListener(null)
            motionLayout.run {
                // Listeners are cleared before the transition so the forced reset fires no
                // transition callbacks.
                setTransitionListener(null)
                // A 10 ms duration makes the return to the start state nearly instant.
                setTransitionDuration(10)
                transitionToState(R.id.start)
            }
            progressBarSpin.visibility = View.GONE
        }
    }

    // Linear interpolation of one RGB channel within the current half of the progress range
    private fun calculateColorComponent(start: Int, end: Int, progress: Int): Int =
        start - ((start - end).toDouble() / 50 * if (progress > 50) progress - 50 else progress).roundToInt()

    /**
     * Splits the attribute's theme color into red, green and blue so each channel can be blended
     * separately.
     */
    private fun resolveRgbFromAttr(@AttrRes attrRes: Int): IntArray {
        val colorId = getColorFromAttr(attrRes, itemView.context)
        return intArrayOf(Color.red(colorId), Color.green(colorId), Color.blue(colorId))
    }
}

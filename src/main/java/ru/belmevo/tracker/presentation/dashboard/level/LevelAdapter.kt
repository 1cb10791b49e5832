/*
 * Binds each LevelWithStatus row into a LevelViewHolder, picking tints and the badge visual from
 * the row's LevelStatus. The dialog supplies the rows through submitList. onCreateViewHolder
 * inflates a holder. onBindViewHolder then sets the divider and texts and runs one of three status
 * branches. FEATURE rows get a grayscale static image, PASSED rows a full-color static image, and
 * CURRENT rows a looping Lottie animation when an animation URL exists.
 */
package ru.belmevo.tracker.presentation.dashboard.level

import ui.adapter.BaseListAdapter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.statistic.model.LevelWithStatus
import ru.belmevo.commonui.extensions.load
import ru.belmevo.tracker.data.model.LevelStatus
import dashboard.ui.LottieLoopAnimatorListener

class LevelAdapter : BaseListAdapter<LevelWithStatus, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LevelViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val levelWithStatus = getItem(position)

        // The divider is hidden only on the first row: position 0 gives false, while position 3
        // gives true and shows it.
        val isTopLevel = position != 0

        // The cast holds because onCreateViewHolder only ever creates LevelViewHolder instances.
        with(holder as LevelViewHolder) {
            binding.apply {
                divider.isVisible = isTopLevel
                textViewTitle.text = levelWithStatus.level.title
                textViewDescription.text = levelWithStatus.level.description
            }

            itemView.apply {
                val level = levelWithStatus.level
                val anim = level.animation
                val image = level.image

                when (levelWithStatus.levelStatus) {
                    // Both tint arguments resolve the same feature color, so the divider and the
                    // badge circle share one shade.
                    LevelStatus.FEATURE -> {
                        applyTints(
                            ContextCompat.getColor(context, R.color.level_background_feature),
                            ContextCompat.getColor(context, R.color.level_background_feature)
                        )
                        // Without an image nothing is loaded and no color filter is set on the
                        // view.
                        image?.let {
                            binding.lottieViewImage.load(it)
                            // Levels not reached yet are shown in grayscale
                            val matrix = ColorMatrix().apply {
                                // A saturation of 0 maps each pixel to its luminance, so the image
                                // keeps its brightness but loses all color.
                                setSaturation(0f)
                            }
                            val filter = ColorMatrixColorFilter(matrix)
                            binding.lottieViewImage.run {
                                colorFilter = filter
                            }
                        }
                    }
                    // PASSED and CURRENT use identical tints; they differ only in whether an
                    // animation is tried first.
                    LevelStatus.PASSED -> {
                        applyTints(
                            ContextCompat.getColor(context, R.color.level_divider_done),
                            ContextCompat.getColor(context, R.color.level_background_done)
                        )
                        image?.let {
                            binding.lottieViewImage.load(it)
                        }
                    }
                    LevelStatus.CURRENT -> {
                        applyTints(
                            ContextCompat.getColor(context, R.color.level_divider_done),
                            ContextCompat.getColor(context, R.color.level_background_done)
                        )
                        // When the level has an animation URL, it is loaded from the network and
                        // played with the loop listener attached. Only when anim is null does the
                        // static image load instead. If both are null, this bind loads nothing
                        // into the view.
                        anim?.let {
                            with(binding.lottieViewImage) {
                                setAnimationFromUrl(anim)
                                addAnimatorListener(LottieLoopAnimatorListener(this))
                                playAnimation()
                            }
                        } ?: binding.run {
                            image?.let {
                                lottieViewImage.load(it)
                            }
                        }
                    }
                }
            }
        }
    }
}

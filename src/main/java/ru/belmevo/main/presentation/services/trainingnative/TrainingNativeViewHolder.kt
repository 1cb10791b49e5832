/*
 * Shows one Training as a card in a list. The holder resolves six views into
 * ItemTrainingNativeBinding, and bind fills the image, title, duration, fitness level and a tag
 * badge, then routes taps to onItemClick. Duration text goes through the injected
 * DurationFormatter. bind runs each time the adapter reuses the holder for a position, so every
 * visibility is set on each call rather than carried over from the previous item.
 */
package ru.belmevo.main.presentation.services.trainingnative

import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding5.ItemTrainingNativeBinding
import app.trainings.deeplink.DurationFormatter

import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.trainings.data.model.Training

import kz.belmevo.android.app.R

import app.theme.getColorFromAttr
import ui.viewbinding.ViewBindingDelegate
import viewlookup.ViewFinder

internal class TrainingNativeViewHolder(
    parent: ViewGroup,
    private val dataTypeFormatter: DurationFormatter,
    private val onItemClick: (Training) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_training_native)) {
    // Looks up the item views, failing with the id of the first missing one
    private val binding by ViewBindingDelegate bind@{ viewHolder: RecyclerView.ViewHolder ->
        val itemView = viewHolder.itemView
        // Lookups go in a fixed order: badge, icon, duration, fitness level, title, point. The
        // first null stops the chain and the error reports that view's id.
        var missingId = R.id.badgeView
        val badgeView = ViewFinder.findChildViewById(R.id.badgeView, itemView) as BadgeView?
        if (badgeView != null) {
            missingId = R.id.imageViewIcon
            val imageViewIcon = ViewFinder.findChildViewById(R.id.imageViewIcon, itemView) as ShapeableImageView?
            if (imageViewIcon != null) {
                missingId = R.id.textViewDuration
                val textViewDuration = ViewFinder.findChildViewById(R.id.textViewDuration, itemView) as TextView?
                if (textViewDuration != null) {
                    missingId = R.id.textViewFitnessLevel
                    val textViewFitnessLevel =
                        ViewFinder.findChildViewById(R.id.textViewFitnessLevel, itemView) as TextView?
                    if (textViewFitnessLevel != null) {
                        missingId = R.id.textViewTitle
                        val textViewTitle = ViewFinder.findChildViewById(R.id.textViewTitle, itemView) as TextView?
                        if (textViewTitle != null) {
                            missingId = R.id.viewPoint
                            // viewPoint stays a plain View because only its visibility is ever
                            // changed.
                            val viewPoint: View? = ViewFinder.findChildViewById(R.id.viewPoint, itemView)
                            if (viewPoint != null) {
                                // The root must be a MaterialCardView, otherwise this cast throws
                                // before any view is bound.
                                return@bind ItemTrainingNativeBinding(
                                    itemView as MaterialCardView,
                                    badgeView,
                                    imageViewIcon,
                                    textViewDuration,
                                    textViewFitnessLevel,
                                    textViewTitle,
                                    viewPoint
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun bind(training: Training) {
        binding.run {
            imageViewIcon.load(training.listImage, 2131231834)
            textViewTitle.text = training.name
            textViewDuration.run {
                // A duration of 0 hides the label. The formatter still runs, so the hidden view is
                // given text anyway.
                isVisible = training.duration != 0
                text = dataTypeFormatter.formatDuration(training.duration)
            }
            textViewFitnessLevel.run {
                // A name made only of whitespace counts as blank and hides the level label.
                isVisible = !training.fitnessLevel.name.isBlank()
                text = training.fitnessLevel.name
            }
            // The separator dot depends on the two visibilities set just above, so it must run
            // after them. Example: duration 0 with level "Beginner" hides the dot.
            viewPoint.isVisible = textViewFitnessLevel.isVisible && textViewDuration.isVisible
        }

        // Only the first tag is shown. An empty tags list gives null here.
        val tag = training.tags.firstOrNull()
        binding.badgeView.run {
            // A null tag or an empty name hides the badge. The check is isNullOrEmpty, so a name
            // of spaces still shows.
            isVisible = !tag?.name.isNullOrEmpty()
            // Single-line mode is applied whether or not the badge is visible.
            applySingleLine()
            if (isVisible) {
                // first() cannot throw here, because the badge is visible only when a first tag
                // exists.
                val firstTag = training.tags.first()
                setBadgeText(firstTag.name)
                // A missing tag color falls back to the theme's colorSurface, resolved from the
                // card's context.
                setBadgeColor(
                    firstTag.backgroundColor ?: getColorFromAttr(
                        R.attr.colorSurface,
                        this@TrainingNativeViewHolder.binding.root.context
                    )
                )
                // A missing text color falls back to the theme's colorOnSurface in the same way.
                setBadgeTextColor(
                    firstTag.textColor ?: getColorFromAttr(
                        R.attr.colorOnSurface,
                        this@TrainingNativeViewHolder.binding.root.context
                    )
                )
            }
        }

        // The listener is replaced on every bind, so a recycled card reports the training it
        // currently shows.
        binding.root.setOnClickListener { onItemClick(training) }
    }
}

/*
 * Large plate-style training card for the listing. It passes the item_plate_training view, the
 * duration formatter and both click callbacks to the TrainingItemViewHolder constructor. Each
 * overridden view property maps one view the base class declares to a child of the plate binding.
 */
package ru.belmevo.trainings.presentation.listing

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.databinding.ItemPlateTrainingBinding
import trainingitem.TrainingItemViewHolder
import bridemex.TrainingSelectionCallback

class TrainingsBigViewHolder(
    parent: ViewGroup,
    dataTypeFormatter: DurationFormatter,
    onItemClick: (Training) -> Unit,
    brideMexClickListener: TrainingSelectionCallback
) : TrainingItemViewHolder(
    itemView = t0_2.g(parent, R.layout.item_plate_training),
    dataTypeFormatter = dataTypeFormatter,
    onItemClick = onItemClick,
    brideMexClickListener = brideMexClickListener
) {

    /**
     * The overrides below read this binding in their initializers during construction. This works
     * because itemView is already handed to the base constructor before they run.
     */
    private val binding by viewBinding(ItemPlateTrainingBinding::bind)

    /**
     * The root of the plate layout is the MaterialCardView itself, exposed to the base class as
     * cardView.
     */
    override val cardView: MaterialCardView = binding.root

    override val titleView: TextView = binding.textViewTitle

    override val iconView: ShapeableImageView = binding.imageViewIcon

    override val durationView: TextView = binding.textViewDuration

    override val fitnessLevelView: TextView = binding.textViewFitnessLevel

    override val likeButton: FloatingActionButton = binding.fabLike

    override val pointView: View = binding.viewPoint

    override val favoriteProgressBar: ProgressBar = binding.progressBarFavorite

    override val badgeView: BadgeView = binding.badgeView
}

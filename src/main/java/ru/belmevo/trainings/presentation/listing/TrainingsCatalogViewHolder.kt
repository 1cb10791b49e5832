/*
 * Supplies the catalog layout for the shared TrainingItemViewHolder: it inflates
 * item_catalog_training through t0_2.g and hands the base class its views, so the binding logic
 * stays in the base class. The binding is built from itemView by ViewBindingDelegate, and every
 * overridden view property reads from it.
 */
package ru.belmevo.trainings.presentation.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemCatalogTrainingBinding
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.Training
import trainingitem.TrainingItemViewHolder
import bridemex.TrainingSelectionCallback
import ui.viewbinding.ViewBindingDelegate

class TrainingsCatalogViewHolder(
    parent: ViewGroup,
    dataTypeFormatter: DurationFormatter,
    onItemClick: (Training) -> Unit,
    brideMexClickListener: TrainingSelectionCallback,
) : TrainingItemViewHolder(
    t0_2.g(
        parent,
        R.layout.item_catalog_training
    ),
    dataTypeFormatter,
    onItemClick,
    brideMexClickListener,
) {
    /**
     * Binds to the itemView already inflated for the base constructor instead of inflating a
     * second view.
     */
    val binding: ItemCatalogTrainingBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemCatalogTrainingBinding.bind(viewHolder.itemView)
    }

    override val badgeView = binding.badgeView
    override val likeButton = binding.fabLike
    override val iconView = binding.imageViewIcon
    override val favoriteProgressBar = binding.progressBarFavorite
    override val durationView = binding.textViewDuration
    override val fitnessLevelView = binding.textViewFitnessLevel
    override val titleView = binding.textViewTitle
    override val pointView = binding.viewPoint
    /**
     * The layout root acts as the card, so the whole row is the card view.
     */
    override val cardView = binding.root
}

/*
 * Recycler view holder for a training badge item; its view comes from the item_training_badge
 * layout and its binding is bound to that view.
 */
package ru.belmevo.trainings.presentation.training.badge

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.fitness.t0_2

import kz.belmevo.android.app.R

import ru.belmevo.trainings.databinding.ItemTrainingBadgeBinding

import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingBadgeViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_training_badge)) {
    val binding: ItemTrainingBadgeBinding by viewBinding(ItemTrainingBadgeBinding::bind)
}

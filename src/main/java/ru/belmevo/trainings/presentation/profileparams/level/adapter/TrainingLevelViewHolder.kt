/*
 * Holds one row of the level tag list, inflating its layout without attaching it, since
 * RecyclerView attaches rows itself.
 */
package ru.belmevo.trainings.presentation.profileparams.level.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.databinding.ItemLevelTagBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingLevelViewHolder(
    parent: ViewGroup,
    val onItemClick: (TrainingsTag) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_level_tag, parent, false)
) {

    /**
     * Bound from the item view on first access rather than at construction.
     */
    val binding by viewBinding(ItemLevelTagBinding::bind)
}

/*
 * Shows one training tag as a tappable plate in a RecyclerView, marked selected from the tag's
 * isSelectedByUser flag. A tap sends the tag and the opposite of its current selection to
 * onTagClick, through a TagClickFunction built for this holder.
 */
package ru.belmevo.trainings.presentation.filters.musclegroups

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.databinding.ItemTrainingTagPlateBinding

internal class FilterTagPlateViewHolder(
    parent: ViewGroup,
    val onTagClick: (TrainingsTag, Boolean) -> Unit,
    private val isSelectable: Boolean
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_training_tag_plate)) {
    private val binding by viewBinding(ItemTrainingTagPlateBinding::bind)

    private val fixedPlateWidth by lazy {
        itemView.resources.getDimensionPixelOffset(R.dimen.filters_plates_fixed_width)
    }

    /** Shows the tag as a plate, selected as the user chose it; a tap toggles it (a fixed width when asked). */
    fun bind(item: TrainingsTag) {
        binding.textViewName.text = item.name
        itemView.isSelected = item.isSelectedByUser
        if (isSelectable) {
            // Assigning layoutParams again makes the view use the new width. Holders built with
            // isSelectable false keep the width from the layout.
            itemView.layoutParams = itemView.layoutParams.apply { width = fixedPlateWidth }
        }
        // Sends the inverted flag: a selected tag reports false. The item is not changed here, so
        // the plate only looks different after a later bind.
        itemView.setOnClickListener { TagClickFunction(this).invoke(item, !item.isSelectedByUser) }
    }
}

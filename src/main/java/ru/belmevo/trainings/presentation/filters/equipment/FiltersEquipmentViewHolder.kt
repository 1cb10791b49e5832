/*
 * Holds one equipment tag row inflated from item_equipment_tag, keeping its view binding and the
 * click callback given at construction, which receives the tag and its new selection flag.
 */
package ru.belmevo.trainings.presentation.filters.equipment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.databinding.ItemEquipmentTagBinding

internal class FiltersEquipmentViewHolder(
    parent: ViewGroup,
    val onItemClick: (
        selectedTag: TrainingsTag,
        isSelected: Boolean
    ) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_equipment_tag)) {

    /**
     * The binding is created lazily on first access from the item view.
     */
    val binding by viewBinding(ItemEquipmentTagBinding::bind)
}

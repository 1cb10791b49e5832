/*
 * Renders one pickpoint service as a row of the checkbox layout, showing its name and the given
 * checked state, and reports clicks through the callback supplied at construction.
 */
package ru.belmevo.ordering.presentation.jalralin.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.PickpointService
import ru.belmevo.ordering.databinding.ItemCheckboxRowBinding

class PickpointServiceViewHolder(
    parent: ViewGroup,
    private val onItemClick: (PickpointService) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_row, parent, false)
) {

    val binding by viewBinding(ItemCheckboxRowBinding::bind)

    fun bind(type: PickpointService, isChecked: Boolean) {
        binding.root.apply {
            text = type.name
            setChecked(isChecked)
            // The listener is set again on every bind, so a recycled holder reports the service it
            // now shows, not an earlier one.
            setOnClickListener {
                onItemClick(type)
            }
        }
    }
}

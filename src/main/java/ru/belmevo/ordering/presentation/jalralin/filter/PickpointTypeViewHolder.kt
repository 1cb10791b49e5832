/*
 * Renders one pickpoint type as a checkbox row with its name, an icon loaded from the type's image
 * and the given checked state, and passes clicks to the callback supplied at construction.
 */
package ru.belmevo.ordering.presentation.jalralin.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.PickpointType
import ru.belmevo.ordering.databinding.ItemCheckboxRowBinding

class PickpointTypeViewHolder(
    parent: ViewGroup,
    private val onItemClick: (PickpointType) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_row, parent, false)
) {

    val binding by viewBinding(ItemCheckboxRowBinding::bind)

    init {
        // The icon is made visible once per holder here rather than on every bind.
        binding.root.icon.isVisible = true
    }

    fun bind(type: PickpointType, isChecked: Boolean) {
        binding.root.apply {
            text = type.name
            // Passes the type's image url to load, with the default store drawable as the
            // placeholder.
            icon.load(
                url = type.image,
                placeHolder = R.drawable.ic_store_default
            )
            setChecked(isChecked)
            // The listener is set again on every bind, so a recycled row reports the type it
            // currently shows.
            setOnClickListener {
                onItemClick(type)
            }
        }
    }
}

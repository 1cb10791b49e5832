/*
 * Builds and fills one row of the metro station list. The holder inflates its own item view from
 * the parent and shows a station name with a check mark. It passes taps to the callback it was
 * constructed with.
 */
package ru.belmevo.deliveryaddresses.presentation.selectmetro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.deliveryaddresses.data.model.MetroStation
import ru.belmevo.deliveryaddresses.databinding.ItemMetroStationBinding

class MetroStationViewHolder(
    parent: ViewGroup,
    private val onItemClick: (MetroStation) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_metro_station, parent, false)
) {
    private val binding by viewBinding(ItemMetroStationBinding::bind)

    /** Shows the station, checked when it is the selected one; a tap hands it to onItemClick. */
    fun bind(station: MetroStation, isSelected: Boolean) {
        binding.textViewName.text = station.name
        binding.imageViewCheck.visibility = if (isSelected) android.view.View.VISIBLE else android.view.View.GONE
        binding.root.setOnClickListener { onItemClick(station) }
    }
}

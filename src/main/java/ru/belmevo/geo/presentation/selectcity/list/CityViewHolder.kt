/*
 * Row holder for the city list: it inflates item_city into the parent, keeps the click callback
 * and exposes the row's view binding for the adapter's bind step.
 */
package ru.belmevo.geo.presentation.selectcity.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.databinding.ItemCityBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate

internal class CityViewHolder(
    parent: ViewGroup,
    val onItemClick: (City) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_city)) {

    val binding by viewBinding(ItemCityBinding::bind)
}

/*
 * Inflates one address suggestion row, not attached to its parent, and holds the click callback
 * the adapter invokes and a binding created lazily from the row's view.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.suggest.UiAddressSuggest
import kz.belmevo.android.app.R
import ru.belmevo.geo.databinding.GeoItemAddressSuggestBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class AddressSuggestViewHolder(
    parent: ViewGroup,
    val onClick: (UiAddressSuggest) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.geo_item_address_suggest, parent, false)
) {

    /**
     * Bound from the item view on first access, so it is ready once the holder exists.
     */
    val binding by viewBinding(GeoItemAddressSuggestBinding::bind)
}

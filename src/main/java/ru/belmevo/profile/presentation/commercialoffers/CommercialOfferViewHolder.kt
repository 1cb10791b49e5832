/*
 * Holds one row of the commercial-offer list. It inflates item_commercial_offer into the parent
 * without attaching it, and keeps the click callback that the adapter's bind step invokes.
 */
package ru.belmevo.profile.presentation.commercialoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.CommercialOffer
import ru.belmevo.profile.databinding.ItemCommercialOfferBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CommercialOfferViewHolder(
    parent: ViewGroup,
    val onCommercialOfferClickListener: (CommercialOffer) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_commercial_offer, parent, false)
) {

    /**
     * Bound lazily from itemView; the adapter sets its root's text directly.
     */
    val binding by viewBinding(ItemCommercialOfferBinding::bind)
}

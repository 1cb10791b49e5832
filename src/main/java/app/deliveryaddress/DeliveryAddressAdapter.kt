/*
 * Fills list rows with delivery addresses: each holder is created with the adapter's current
 * cardMode and click callback, and on bind gets the icon, name and detail of its item.
 */
package app.deliveryaddress

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress
import ui.adapter.BaseListAdapter

class DeliveryAddressAdapter : BaseListAdapter<UiDeliveryAddress, RecyclerView.ViewHolder>() {

    var cardMode: Boolean = true
    /**
     * Must be assigned before the first row is created, because onCreateViewHolder reads it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onAddressClick: ((UiDeliveryAddress) -> Unit)

    /**
     * cardMode is read only here, so changing it later affects only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DeliveryAddressViewHolder(parent, cardMode, onAddressClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deliveryAddress = getItem(position) as UiDeliveryAddress
        with((holder as DeliveryAddressViewHolder).binding) {
            imageViewAddressIcon.load(deliveryAddress.addressSubtitle, placeHolder = R.drawable.geo_ic_default_address_icon)
            textViewAddressName.text = deliveryAddress.addressName
            textViewAddressDetail.text = deliveryAddress.addressDetail
            // The listener is replaced on every bind so a recycled row reports its current item,
            // not the one it showed before.
            holder.itemView.setOnClickListener { holder.onAddressClick(deliveryAddress) }
        }
    }
}

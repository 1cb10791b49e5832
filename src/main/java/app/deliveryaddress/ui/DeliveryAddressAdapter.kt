/*
 * Swipeable list adapter for delivery addresses that binds each row's icon, texts, edit and delete
 * buttons and, in ordering mode, the radio selection. The host must assign params and the three
 * callbacks before the first holder is created. onCreateViewHolder reads these lateinit properties
 * and copies them into each DeliveryAddressViewHolder, so later reassignment does not reach
 * holders that already exist. Selection is kept only as selectedAddressId.
 */
package app.deliveryaddress.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.DeliveryAddressFormatter
import diffutil.DiffUtilItemCallbackFactory
import app.address3.AddressFormatter as DeliveryAddressFormatterImpl
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeListAdapter
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams

class DeliveryAddressAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    deliveryAddressFormatter: DeliveryAddressFormatterImpl,

    ) :
    SwipeListAdapter<DeliveryAddress, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory) {

    /**
     * The concrete AddressFormatter passed to the constructor is exposed only through the
     * DeliveryAddressFormatter type.
     */
    val deliveryAddressFormatter: DeliveryAddressFormatter = deliveryAddressFormatter

    lateinit var params: DeliveryAddressListParams
    lateinit var onEditAddressClick: (DeliveryAddress) -> Unit
    lateinit var onDeleteAddressClick: (DeliveryAddress) -> Unit
    lateinit var onSelectAddress: (DeliveryAddress) -> Unit
    var selectedAddressId: String? = null

    fun setSelectedAddress(address: DeliveryAddress) {
        // Looked up by id before the id is replaced; this gives -1 when nothing was selected or
        // the old address has left the list.
        val oldPosition = currentList.indexOfFirst { it.deliveryAddressId == selectedAddressId }
        selectedAddressId = address.deliveryAddressId
        // Uses indexOf, which compares by equals rather than by id as the old position does. A -1
        // result only skips the redraw of that row.
        val newPosition = currentList.indexOf(address)

        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }

        if (newPosition >= 0) {
            notifyItemChanged(newPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DeliveryAddressViewHolder
        val address = getItem(position) as DeliveryAddress
        val isSelected = address.deliveryAddressId == selectedAddressId

        // These listeners call the holder's copies of the callbacks, captured when the holder was
        // created.
        with(holder.binding.footerBinding) {
            rightContainer.setOnClickListener {
                holder.onEditAddressClick(address)
            }
            frameLayoutDelete.setOnClickListener {
                holder.onDeleteAddressClick(address)
            }
        }

        with(holder.binding.itemBinding) {
            imageViewIcon.load(address.image)
            subtitleText.text =
                address.deliveryAddressInfo.addressName
                    ?: root.context.getString(R.string.delivery_address_default_name)
            titleText.text = holder.deliveryAddressFormatter.formatAddress(address.deliveryAddressInfo, false)

            // The click area and radio state are bound only in ordering mode; in other modes the
            // view holder hides these views.
            if (holder.params is DeliveryAddressListParams.Ordering) {
                viewClickableArea.setOnClickListener { holder.onSelectAddress(address) }

                radioButton.isChecked = isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryAddressViewHolder(
            parent,
            swipeActions,
            params,
            deliveryAddressFormatter,
            onEditAddressClick,
            onDeleteAddressClick,
            onSelectAddress,
        )
    }

}

/*
 * Row view holder that inflates the delivery address item and shapes it once, at creation, for the
 * list mode in params. In ordering mode it shows the clickable area and radio button and hides the
 * icon, delete button and divider. Otherwise it does the reverse. The footer width also comes from
 * a mode-specific dimension. Binding the data is left to the adapter, which reads the formatter
 * and callbacks stored here.
 */
package app.deliveryaddress.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.delivery.DeliveryAddressFormatter
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayoutListener
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeViewHolder
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.databinding.ItemDeliveryAddressBinding
import app.screen.callbacks.PageCallbacks as SwipeActions
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryAddressViewHolder(
    parent: ViewGroup,
    swipeActions: SwipeActions,
    val params: DeliveryAddressListParams,
    val deliveryAddressFormatter: DeliveryAddressFormatter,
    val onEditAddressClick: ((DeliveryAddress) -> Unit),
    val onDeleteAddressClick: ((DeliveryAddress) -> Unit),
    val onSelectAddress: ((DeliveryAddress) -> Unit)
) : SwipeViewHolder(parent.inflate(R.layout.item_delivery_address), swipeActions) {

    val binding by viewBinding(ItemDeliveryAddressBinding::bind)

    init {
        with(binding.swipeLayout) {
            setSwipeState(0)
            binding.itemBinding.imageViewAction.isVisible = true
            binding.itemBinding.imageViewAction.setOnClickListener{
                // Skips taps while the holder is not bound to an adapter position.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    binding.swipeLayout.setSwipeState(1)
                }
            }
            // Forwards swipe events to the swipeActions held by the SwipeViewHolder base, which
            // received the constructor argument.
            swipeListener =
                SwipeLayoutListener(
                    this@DeliveryAddressViewHolder,
                    this@DeliveryAddressViewHolder.swipeActions
                )
        }
        with(binding.itemBinding) {
            // Visibility depends only on params. A holder therefore keeps this layout for its
            // whole lifetime, and holders must be created with the mode that will be shown.
            viewClickableArea.isVisible = params is DeliveryAddressListParams.Ordering
            radioButton.isVisible = params is DeliveryAddressListParams.Ordering
            imageViewIcon.isVisible = params !is DeliveryAddressListParams.Ordering
        }
        with(binding.footerBinding) {
            // Assigning the edited params back through the setter makes the view request a new
            // layout with the mode-specific footer width.
            root.layoutParams = root.layoutParams.apply {
                width = root.resources.getDimensionPixelSize(
                    if (params is DeliveryAddressListParams.Ordering) {
                        R.dimen.delivery_address_action_ordering_width
                    } else {
                        R.dimen.delivery_address_action_profile_width
                    }
                )
            }
            frameLayoutDelete.isVisible = params !is DeliveryAddressListParams.Ordering
            viewDivider.isVisible = params !is DeliveryAddressListParams.Ordering

            binding.itemBinding.imageViewAction.bringToFront()  //чтобы кнопка в итеме всплыла наверх по z индексу

        }
    }
}

/*
 * Turns obtain-point UI events into actions on the ordering fragment and its view model. Each
 * listener method reads orderingFragment.viewModel and then does one of four things: it opens a
 * bottom-sheet dialog, asks the view model to update a date or time, navigates with a
 * NavDirections action, or runs a use case flow whose result the view model publishes through one
 * of its own holders. No state is kept here beyond the fragment reference.
 */
package app.ordering.factories

import android.view.LayoutInflater
import app.databinding.ServiceDescriptionDialogBinding
import app.ordering.listeners2.ObtainPointActionsListener
import app.theme.createBottomSheetDialog
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.domain.RemoveCartOrderReceiverUseCase
import ru.belmevo.ordering.domain.SetObtainPointDateTimeUseCase
import ru.belmevo.ordering.domain.ToggleCartItemServiceSelectionUseCase
import ru.belmevo.ordering.presentation.ordering.OrderingFragment
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment

class OrderingActionHandler(val orderingFragment: OrderingFragment) : ObtainPointActionsListener {

    override fun onServiceSelected(item: CartItemService) {
        // The fragment is prepared first. The dialog is then inflated with the fragment's context
        // and filled from the service's name and description.
        orderingFragment.prepareForDialog()
        val binding = ServiceDescriptionDialogBinding
            .inflate(LayoutInflater.from(orderingFragment.context))
            .apply {
                titleText.text = item.name
                descriptionText.text = item.description
            }
        val dialog = createBottomSheetDialog(binding.root)
        // The close icon is wired to this dialog instance, so each call creates and closes its own
        // sheet.
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDeliveryVariantChanged(obtainPoint: ObtainPoint, deliveryInfoVariant: DeliveryInfoVariant) {
        // This is the same update call as in onDeliveryVariantSelected. Only the DataType differs:
        // DATE here and TIME there.
        orderingFragment.viewModel.updateDateTime(
            it = obtainPoint,
            time = deliveryInfoVariant,
            dataType = SetObtainPointDateTimeUseCase.DataType.DATE
        )
    }

    override fun onDeliveryVariantSelected(obtainPoint: ObtainPoint, deliveryInfoVariant: DeliveryInfoVariant) {
        orderingFragment.viewModel.updateDateTime(
            it = obtainPoint,
            time = deliveryInfoVariant,
            dataType = SetObtainPointDateTimeUseCase.DataType.TIME
        )
    }

    override fun onBadgeClick(item: CartItemBadge) {
        val viewModel = orderingFragment.viewModel
        // The description screen is opened only for badges that have a description
        if (!item.description.isNullOrEmpty()) {
            viewModel.navigate(NavigationCommand.ToDirection(ActionOrderingToBadgeDescription(item)))
        }
    }

    override fun onPointDetails(obtainPoint: ObtainPoint) {
        // Opens the same screen as a favorite toggle set to true.
        orderingFragment.viewModel.openOrderReceiver(obtainPoint)
    }

    override fun onPointFavoriteToggled(obtainPoint: ObtainPoint, favorite: Boolean) {
        val viewModel = orderingFragment.viewModel
        // When true, the order receiver screen opens for the point. When false, the point's order
        // receiver is removed from the cart by its potential order id, and the flow's result goes
        // to mutableUnitEvent.
        if (favorite) viewModel.openOrderReceiver(obtainPoint)
        else {
            val params = RemoveCartOrderReceiverUseCase.Params(obtainPoint.potentialOrder.id)
            val flow = viewModel.removeCartOrderReceiverUseCase.executeFlow(params, null)
            viewModel.launchLoadData(viewModel.mutableUnitEvent, flow)
        }
    }

    /**
     * Runs ToggleCartItemServiceSelectionUseCase with the obtain point id and the item, and the
     * view model publishes the outcome through mutableServiceToggleResult.
     */
    override fun onServiceCommentChanged(obtainPointId: String, item: CartItemService) {
        val viewModel = orderingFragment.viewModel
        val params = ToggleCartItemServiceSelectionUseCase.Params(obtainPointId, item)
        val flow = viewModel.toggleCartItemServiceSelectionUseCase.executeFlow(params, null)
        viewModel.launchLoadData(viewModel.mutableServiceToggleResult, flow)
    }

    override fun onPointRemoved(obtainPoint: ObtainPoint) {
        val viewModel = orderingFragment.viewModel
        val deliveryInfo = obtainPoint.deliveryInfo
        // Courier info exists only for delivery-type obtain points
        if (deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY) {
            val courierInfo = deliveryInfo.delivery
            if (courierInfo != null) {
                // The pending id is stored before outDestinations is checked, so it stays set even
                // when the method returns without navigating.
                viewModel.pendingObtainPointId = obtainPoint.obtainPointId
                // The courier's address list opens (through the courier-address screens' router, when the
                // build has one). Nothing happens if courier info is null or the type isn't DELIVERY.
                val navigation = viewModel.outDestinations ?: return
                viewModel.navigate(navigation.openCourierAddressList(courierInfo))
            }
        }
    }

    override fun onPointSelected(obtainPoint: ObtainPoint) {
        val viewModel = orderingFragment.viewModel
        // Both values come from the point's potential order, so the payment screen opens for that
        // single order with its current payment method.
        val potentialOrderId = obtainPoint.potentialOrder.id
        val paymentMethod = obtainPoint.potentialOrder.paymentMethod
        val params = OrderingPaymentFragment.Params(potentialOrderId, paymentMethod)
        viewModel.navigate(NavigationCommand.ToDirection(ActionOrderingToOrderingPayment(params)))
    }
}

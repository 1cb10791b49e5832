/*
 * Turns the delivery-method header buttons into view-model calls, each covering all cartItemIds at
 * once. All-in-one-store opens internal pickup. Single and express delivery each build an
 * ApplyDeliveryUseCase request and launch it into their own LiveData.
 */
package ordering.delivery

import app.delivery.header.DeliveryMethodActionListener
import ru.belmevo.ordering.domain.ApplyDeliveryUseCase
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment

internal class DeliveryActions(private val fragment: DeliveryMethodFragment) :
    DeliveryMethodActionListener {

    override fun onAllInOneStoreClick() {
        // Passes an empty obtainPointId with isExpress true, while the per-item path passes a real
        // point id and false.
        with(fragment.viewModel) {
            // All in one store opens internal pickup for every cart item at once and not for a
            // single item as onObtainPointChanged does.
            openInternalPickup(
                obtainPointId = "",
                cartItemIds = cartItemIds,
                isExpress = true
            )
        }
    }

    override fun onSingleDeliveryClick() {
        with(fragment.viewModel) {
            val params = ApplyDeliveryUseCase.Params(cartItemIds, null, null)
            val request = applyDeliveryUseCase.executeFlow(params, null)
            launchRequest(singleDeliveryLiveData, request)
        }
    }

    override fun onExpressDeliveryClick() {
        with(fragment.viewModel) {
            // Differs from single delivery only in the second Params argument, which is true
            // instead of null, and in posting to allInOneStoreLiveData rather than
            // singleDeliveryLiveData.
            val params = ApplyDeliveryUseCase.Params(cartItemIds, true, null)
            val request = applyDeliveryUseCase.executeFlow(params, null)
            launchRequest(allInOneStoreLiveData, request)
        }
    }

}

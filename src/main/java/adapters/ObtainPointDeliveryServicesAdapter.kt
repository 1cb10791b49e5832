/*
 * Lists a point's delivery services: each row's root view shows the service's name and is enabled
 * only when the service is available.
 */
package adapters

import android.view.ViewGroup
import ru.belmevo.ordering.data.model.SpecificDeliveryService
import ru.belmevo.ordering.presentation.ordering.obtainpoint.deliveryservices.DeliveryServiceViewHolder
import ui.adapter.BaseListAdapter

/** A courier point's delivery services (ObtainPointDeliveryServicesView): each by its name, those not available dimmed. */
class ObtainPointDeliveryServicesAdapter : BaseListAdapter<SpecificDeliveryService, DeliveryServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryServiceViewHolder = DeliveryServiceViewHolder(parent)

    override fun onBindViewHolder(holder: DeliveryServiceViewHolder, position: Int) {
        val item = getItem(position)
        // The enabled state is set on every bind, because a recycled holder would otherwise keep
        // the state of its last item.
        with(holder.binding.rootView) {
            text = item.name
            isEnabled = item.available
        }
    }
}

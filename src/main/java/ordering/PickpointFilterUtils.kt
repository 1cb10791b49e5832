/*
 * Filters pickpoints by type and provided services, returning a new list in input order.
 */
package ordering

import app.ordering.cart2.CartItemExternalAvailability
import app.pickup.filter.JalraLinFilter

object PickpointFilterUtils {
    fun filterPickpoints(filter: JalraLinFilter, pickpoints: List<CartItemExternalAvailability>): ArrayList<CartItemExternalAvailability>{
        val result = arrayListOf<CartItemExternalAvailability>()
        pickpoints.forEach { pickpoint ->
            val matchesType = filter.pickpointTypeIds.isEmpty() ||
                    filter.pickpointTypeIds.contains(pickpoint.pickpoint.type.id)

            // Every requested service must be provided; an empty service filter accepts all.
            // Example: filter services {1, 2} rejects a point offering only {1}.
            val matchesServices = filter.providedServiceIds.all { serviceId ->
                pickpoint.pickpoint.providedServices.map { it.id }.contains(serviceId)
            }

            if (matchesType && matchesServices) {
                result.add(pickpoint)
            }
        }
        return result
    }
}

package filter.copy

import app.pickup.filter.JalraLinFilter

/** A copy of a pickup-point filter with one service id added, or taken out when it was there. */
class FilterCopyByServiceFactory {

    fun create(filter: JalraLinFilter, serviceId: String): JalraLinFilter {
        val serviceIds = HashSet(filter.providedServiceIds)
        if (!serviceIds.remove(serviceId)) serviceIds.add(serviceId)
        return filter.copy(pickpointTypeIds = HashSet(filter.pickpointTypeIds), providedServiceIds = serviceIds)
    }
}

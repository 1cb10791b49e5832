package filter.copy

import app.pickup.filter.JalraLinFilter

/** A copy of a pickup-point filter with one type id added, or taken out when it was there. */
class FilterCopyByTypeFactory {

    fun create(filter: JalraLinFilter, typeId: String): JalraLinFilter {
        val typeIds = HashSet(filter.pickpointTypeIds)
        if (!typeIds.remove(typeId)) typeIds.add(typeId)
        return filter.copy(pickpointTypeIds = typeIds, providedServiceIds = HashSet(filter.providedServiceIds))
    }
}

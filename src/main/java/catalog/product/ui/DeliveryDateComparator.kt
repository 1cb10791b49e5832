package catalog.product.ui

import app.format.DateUtils
import comparison.ComparatorUtils
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryOption

class DeliveryDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Dates are compared as epoch millis. A missing date stays null, and compareNullable
        // decides where it sorts.
        val dateA = (a as SkuAvailabilityDeliveryOption).date?.let(DateUtils::localDateToEpochMillis)
        val dateB = (b as SkuAvailabilityDeliveryOption).date?.let(DateUtils::localDateToEpochMillis)
        return ComparatorUtils.compareNullable(dateA, dateB)
    }
}

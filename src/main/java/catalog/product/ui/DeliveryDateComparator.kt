package catalog.product.ui

import app.format.DateUtils
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryOption

class DeliveryDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Dates are compared as epoch millis. A missing date stays null and sorts first
        // (compareValues).
        val dateA = (a as SkuAvailabilityDeliveryOption).minDate?.let(DateUtils::localDateToEpochMillis)
        val dateB = (b as SkuAvailabilityDeliveryOption).minDate?.let(DateUtils::localDateToEpochMillis)
        return compareValues(dateA, dateB)
    }
}

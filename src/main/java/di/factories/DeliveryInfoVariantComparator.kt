package di.factories

import java.util.Comparator
import ru.belmevo.ordering.data.model.DeliveryInfoVariant

class DeliveryInfoVariantComparator : Comparator<DeliveryInfoVariant> {

    /**
     * Sorts by ascending start date; equal dates compare as 0.
     */
    override fun compare(o1: DeliveryInfoVariant, o2: DeliveryInfoVariant): Int =
        compareValues(o1.dateFrom, o2.dateFrom)
}

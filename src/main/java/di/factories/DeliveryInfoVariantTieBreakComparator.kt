package di.factories

import java.util.Comparator
import ru.belmevo.ordering.data.model.DeliveryInfoVariant

class DeliveryInfoVariantTieBreakComparator(val comparator: DeliveryInfoVariantComparator) :
    Comparator<DeliveryInfoVariant> {

    /**
     * Falls back to end date order only when the wrapped comparator reports a tie.
     */
    override fun compare(o1: DeliveryInfoVariant, o2: DeliveryInfoVariant): Int =
        comparator.compare(o1, o2).takeIf { it != 0 } ?: compareValues(o1.dateTo, o2.dateTo)
}

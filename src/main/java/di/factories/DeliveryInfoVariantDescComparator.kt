package di.factories

import java.util.Comparator
import ru.belmevo.ordering.data.model.DeliveryInfoVariant

class DeliveryInfoVariantDescComparator : Comparator<DeliveryInfoVariant> {

    /**
     * The arguments are swapped, so express variants sort first.
     */
    override fun compare(o1: DeliveryInfoVariant, o2: DeliveryInfoVariant): Int =
        compareValues(o2.isExpress, o1.isExpress)
}

/*
 * Orders pickup groups by the earliest pickup date among their obtain points. Each date comes from
 * the mapper's pickupDate and is converted to epoch milliseconds.
 */
package di.factories

import app.format.toEpochMillis
import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper

internal class ObtainPointDateComparator(
    private val orderingObtainPointsMapper: OrderingObtainPointsMapper,
) : Comparator<OrderingObtainPointsMapper.PickupGroup> {
    override fun compare(
        a: OrderingObtainPointsMapper.PickupGroup,
        b: OrderingObtainPointsMapper.PickupGroup,
    ): Int {
        // Points without a pickup date count as the earliest
        val aEpochMillis = a.obtainPoints.minOf {
            orderingObtainPointsMapper.pickupDate(it)?.toEpochMillis() ?: 0L
        }
        val bEpochMillis = b.obtainPoints.minOf {
            orderingObtainPointsMapper.pickupDate(it)?.toEpochMillis() ?: 0L
        }
        return compareValues(aEpochMillis, bEpochMillis)
    }
}

/*
 * Holds the obtain points mapper, cart2ReceiverUiMapper and cartTotalsUiMapper together as one
 * injectable value.
 */
package di.factories

import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper

internal class OrderingMappersBundle(
    val orderingObtainPointsMapper: OrderingObtainPointsMapper,
    val cart2ReceiverUiMapper: ProductBigRowViewHolder,
    val cartTotalsUiMapper: PriceTextMapper,
)

package app.ordering.mapper2

import app.util.mappers.PriceMapper

/** Maps the gift card amounts (a card's nominal) of the gift card calls. */
class GiftCardPriceMapper(
    val priceMapper: PriceMapper
)

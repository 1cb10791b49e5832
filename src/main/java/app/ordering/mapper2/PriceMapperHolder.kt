/*
 * Wraps a PriceMapper as its single constructor property, with no behavior.
 */
package app.ordering.mapper2

import app.util.mappers.PriceMapper

class PriceMapperHolder(
    val priceMapper: PriceMapper
)

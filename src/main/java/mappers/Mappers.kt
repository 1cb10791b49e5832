/*
 * Bundles price, phone and city mappers so callers receive them as one dependency.
 */
package mappers

import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import geo.mapper.CityMapper

class Mappers(
    val priceMapper: PriceMapper,
    val phoneMapper: PhoneMapper,
    val cityMapper: CityMapper

)

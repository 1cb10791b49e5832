/*
 * Groups the store, price, cart response and pickpoint mappers into one object with no behaviour.
 */
package app.ordering.mapper2

import app.mappers.StoreMapper
import app.util.mappers.PriceMapper

class ShopMappers(val baseShopMapper: StoreMapper, val priceMapper: PriceMapper, val cartMapper2: CartResponseMapper, val availabilityMapper: PickpointMapper) {

}

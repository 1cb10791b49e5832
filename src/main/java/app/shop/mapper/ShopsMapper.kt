/*
 * Converts an API shops response into ShopsData: each shop goes through StoreMapper and is wrapped
 * in a StoreItemFavoriteState, and the response's city becomes a ShopLocation.
 */
package app.shop.mapper

import app.mappers.StoreMapper
import app.shop.api.ApiShopsData
import shops.ShopsData
import app.store.model.ShopLocation
import app.store.model.StoreItemFavoriteState

class ShopsMapper(
    private val baseShopMapper: StoreMapper,
    private val cityMapper: GeoMapperHolder,
) {
    /**
     * A null shop list gives an empty list and a null city gives empty id and name, with the null
     * geo point still handed to toGeoPoint; every item gets both boolean arguments false.
     */
    fun mapShops(apiShopsData: ApiShopsData): ShopsData {
        return ShopsData(
            list = apiShopsData.shops.orEmpty()
                .map { baseShopMapper.toStore(it) }
                .map { StoreItemFavoriteState(it, false, false) },
            city = ShopLocation(
                id = apiShopsData.city?.id.orEmpty(),
                name = apiShopsData.city?.name.orEmpty(),
                geoPoint = cityMapper.geoPointMapper.toGeoPoint(apiShopsData.city?.geoPoint),
            ),
        )
    }
}

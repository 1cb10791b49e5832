/*
 * Fetches one shop from ShopApi by identifier and turns the nullable API shop into a ShopDetail.
 * When the shop or one of its fields is null, plain strings and lists fall back to empty. Nested
 * parts such as schedule, format, location, metro, phone and city are passed, even when null, to
 * the sub-mappers held by StoreMapper.
 */
package ru.belmevo.subfeaturebasestores.data.repository

import extensions.orDefault
import api.response.ValueResponse as ApiResponse
import app.stores.api.ShopApi
import app.bribelia.api.ApiShopDetail as ApiShop
import app.mappers.StoreMapper
import app.models.ShopDetail
import app.models.ShopInventory
import audio.ContentFetcher as StoreDetailRepository
import bribelia.shopdata.ApiShopData as ApiShopDetailResponse

class StoreDetailRepositoryImpl(
    private val apiService: ShopApi,
    private val baseShopMapper: StoreMapper
) : StoreDetailRepository {

    override suspend fun fetchContent(identifier: String): ShopDetail {
        val response: ApiResponse<ApiShopDetailResponse> = apiService.fetchShop(identifier)
        // Only shop is treated as nullable here; response.data is read directly, so a response
        // without a shop still produces a ShopDetail with empty string and list fields.
        val apiShop: ApiShop? = response.data.shop
        return ShopDetail(
            id = apiShop?.id.orEmpty(),
            address = apiShop?.address.orEmpty(),
            shopNumber = apiShop?.shopNumber.orEmpty(),
            name = apiShop?.name.orEmpty(),
            weekSchedule = apiShop?.weekSchedule.orEmpty().map { baseShopMapper.workTimeMapper.toWorkTime(it) },
            shopFormat = baseShopMapper.shopFormatMapper.toContacts(apiShop?.shopFormat),
            geoPoint = baseShopMapper.geoPointMapper.toGeoPoint(apiShop?.geoPoint),
            metroStations = apiShop?.metroStations.orEmpty().map { baseShopMapper.metroStationMapper.toMetroStation(it) },
            isConvenience = apiShop?.isConvenience.orDefault(false),
            shopCondition = baseShopMapper.conditionMap[apiShop?.shopCondition],
            phone = baseShopMapper.phoneMapper.toPhone(apiShop?.phone),
            city = baseShopMapper.cityMapper.toCity(apiShop?.city),
            autoWay = apiShop?.autoWay.orEmpty(),
            shopWay = apiShop?.shopWay.orEmpty(),
            situationTc = apiShop?.situationTc.orEmpty(),
            tcShortName = apiShop?.tcShortName.orEmpty(),
            inventory = apiShop?.inventory?.let { ShopInventory(begin = it.begin, end = it.end) },
        )
    }
}

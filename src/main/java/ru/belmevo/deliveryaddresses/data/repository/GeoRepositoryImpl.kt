/*
 * Backs street and house search for address entry by querying the delivery-address API. findStreet
 * searches within a territory and findHouse within a street, so a Street id can be passed on as
 * findHouse's streetId. Both return an empty list when the response list is null, skip null
 * entries, and turn every missing field into an empty string.
 */
package ru.belmevo.deliveryaddresses.data.repository

import app.profile.model.House
import app.profile.model.Street
import mapper.GeoMapper
import repository.GeoRepository as AddressLookupApi
import delivery.address.ApiHouse
import delivery.address.ApiStreet

class GeoRepositoryImpl(
        val apiService: delivery.address.api.DeliveryAddressApi,
        val geoMapper: GeoMapper
) : AddressLookupApi {

    override suspend fun findHouse(streetId: String, query: String): List<House> {
        return apiService.searchHouses(streetId, query).data.list.orEmpty().mapNotNull { apiHouse: ApiHouse? ->
            if (apiHouse == null) return@mapNotNull null
            House(
                    id = apiHouse.id.orEmpty(),
                    houseNumber = apiHouse.houseNumber.orEmpty(),
                    buildingNumber = apiHouse.buildingNumber.orEmpty(),
                    structureNumber = apiHouse.structureNumber.orEmpty(),
                    postalCode = apiHouse.postalCode.orEmpty()
            )
        }
    }

    /**
     * The query text is sent as given, and the matching is done by the API, not here.
     */
    override suspend fun findStreet(territoryId: String, query: String): List<Street> {
        return apiService.searchStreets(territoryId, query).data.list.orEmpty().mapNotNull { apiStreet: ApiStreet? ->
            if (apiStreet == null) return@mapNotNull null
            Street(
                    id = apiStreet.id.orEmpty(),
                    name = apiStreet.name.orEmpty()
            )
        }
    }

}

/*
 * Simulates the delivery address API in memory, with fixed delays before most calls. The house,
 * street and metro calls build fixed lists and ignore their arguments. The add, update, delete and
 * get calls all share one list of addresses. New entries go through toApiDeliveryAddress, which
 * gives each one a random id. Update and delete find an entry by id and change nothing when the id
 * is absent.
 */
package ru.belmevo.deliveryaddresses.data.remote

import api.delivery.DeliveryAddressResponse
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import com.google.gson.Gson
import delivery.address.ApiDeliveryAddressInfo
import delivery.address.ApiHouse
import delivery.address.ApiMetroStation
import delivery.address.ApiStreet
import delivery.address.api.DeliveryAddressApi
import kotlinx.coroutines.delay
import kotlin.random.Random
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.data.remote.model.ApiDeliveryAddress

class MockDeliveryAddressesApiService : DeliveryAddressApi {

    /**
     * Holds every stored address for the lifetime of this instance, in insertion order, apart from
     * updates that keep their position.
     */
    private val deliveryAddresses = arrayListOf<ApiDeliveryAddress>()

    override suspend fun searchHouses(streetId: String, query: String): ListResponse<ApiHouse> {

        delay(400)

        val houses = mutableListOf<ApiHouse>()

        // (0..14).count() is 15, so ids and house numbers run "0" to "14" whatever streetId or
        // query is.
        repeat((0..14).count()) { number -> houses.add(ApiHouse(id = number.toString(), houseNumber = number.toString())) }

        return ListResponse(PagedList(list = houses))
    }

    override suspend fun searchStreets(cityId: String, query: String): ListResponse<ApiStreet> {

        delay(400)

        val streets = mutableListOf<ApiStreet>()

        // Seven streets result, with ids "0" to "6" and names "city name 0" to "city name 6".
        repeat(times = (0..6).count()) { number -> streets.add(ApiStreet(id = number.toString(), name = "city name $number")) }

        return ListResponse(PagedList(list = streets))
    }

    override suspend fun deleteDeliveryAddress(deliveryAddressId: String): EmptyResponse {

        delay(1500)

        // Only the first entry with a matching id is removed. An unknown id leaves the list
        // unchanged and still returns an EmptyResponse.
        val index = deliveryAddresses.indexOfFirst { it.deliveryAddressId == deliveryAddressId }

        if (index >= 0) {
            deliveryAddresses.removeAt(index = index)
        }

        return EmptyResponse()
    }

    override suspend fun getDeliveryAddresses(userId: String?): ListResponse<ApiDeliveryAddress> {

        delay(1500)

        // userId is ignored, so every caller sees the same stored addresses.
        return ListResponse(PagedList(list = deliveryAddresses))
    }

    override suspend fun getMetroStations(cityId: String): ListResponse<ApiMetroStation> {

        // Unlike the other calls there is no delay, and three stations with ids "0" to "2" are
        // returned.
        val metroStations = mutableListOf<ApiMetroStation>()

        repeat(times = (0..2).count()) { number -> metroStations.add(ApiMetroStation(id = number.toString(), name = "name $number")) }

        return ListResponse(PagedList(list = metroStations))
    }

    override suspend fun addDeliveryAddress(deliveryAddress: DeliveryAddressResponse): EmptyResponse {

        delay(1500)

        // Passing a null id makes toApiDeliveryAddress generate a new random id for the entry.
        deliveryAddresses.add(toApiDeliveryAddress(deliveryAddressId = null, deliveryAddress.deliveryAddressInfo))

        return EmptyResponse()
    }

    override suspend fun updateDeliveryAddress(
        deliveryAddressId: String,
        deliveryAddress: DeliveryAddressResponse
    ): EmptyResponse {

        delay(1500)

        // An id that matches no entry skips both steps, so no address is added.
        val index = deliveryAddresses.indexOfFirst { it.deliveryAddressId == deliveryAddressId }

        if (index >= 0) {
            deliveryAddresses.removeAt(index = index)
            // Inserting at the removed index keeps the updated address in its original position,
            // and the existing id is kept.
            deliveryAddresses.add(index = index, element = toApiDeliveryAddress(deliveryAddressId, deliveryAddress.deliveryAddressInfo))
        }

        return EmptyResponse()
    }

    /**
     * A null id means a new address, so a fresh id comes from Random.nextLong(). The address type is HOME
     * or OFFICE only when addressName exactly equals one of the two literals; any other name,
     * including case variants, gives OTHER.
     */
    private fun toApiDeliveryAddress(deliveryAddressId: String?, deliveryAddressInfo: DeliveryAddressInfo): ApiDeliveryAddress =
        ApiDeliveryAddress(
            deliveryAddressId = deliveryAddressId ?: Random.nextLong().toString(),
            // Copies the address info into the API model through a JSON round trip
            deliveryAddressInfo = Gson().let { gson ->
                gson.fromJson(
                    gson.toJson(deliveryAddressInfo),
                    ApiDeliveryAddressInfo::class.java
                )
            },
            nameType = when (deliveryAddressInfo.addressName) {
                "\u0414\u043e\u043c" -> ApiDeliveryAddress.NameType.HOME
                "\u0420\u0430\u0431\u043e\u0442\u0430" -> ApiDeliveryAddress.NameType.OFFICE
                else -> ApiDeliveryAddress.NameType.OTHER
            }
        )
}

/*
 * Loads a city's metro stations from the delivery-address API into local MetroStation values. A
 * missing list becomes an empty one, and a missing id or name becomes an empty string.
 */
package ru.belmevo.deliveryaddresses.data.repository

import ru.belmevo.deliveryaddresses.data.model.MetroStation as MetroStation2
import app.mappers.MetroStationMapper as MetroMapper

class MetroRepositoryImpl(
        val apiService: delivery.address.api.DeliveryAddressApi,
        val metroMapper: MetroMapper
) : MetroRepository {

    override suspend fun getMetroStations(cityId: String): List<MetroStation2> {
        return apiService.getMetroStations(cityId).data.list.orEmpty().map {
            MetroStation2(
                    it.id.orEmpty(),
                    it.name.orEmpty()
            )
        }
    }

}

package ru.belmevo.deliveryaddresses.data.repository

import app.address2.MetroStation2
import app.delivery.mapping.MetroMapper
import deliveryaddress.DeliveryOptionsApi

class MetroRepositoryImpl(
        val apiService: delivery.address.api.DeliveryAddressApi,
        val metroMapper: MetroMapper
) : DeliveryOptionsApi {

    override suspend fun getMetroStations(cityId: String): List<MetroStation2> {
        // Keeps server order. A missing list gives empty, and a missing id or name becomes "".
        return apiService.getMetroStations(cityId).data.items.orEmpty().map {
            MetroStation2(
                    it.id.orEmpty(),
                    it.name.orEmpty()
            )
        }
    }

}

/*
 * Fetches delivery addresses through DeliveryAddressApi.fetchAddress, passing the stored city's id
 * only when params.useLocalGeo is set. GeoStorage is read only in that case, and otherwise
 * fetchAddress gets null.
 */
package ru.belmevo.deliveryaddresses.domain

import usecases.GetDeliveryAddressesUseCase
import usecases.GetDeliveryAddressesUseCase.DeliveryAddressesParams
import deliveryaddress.DeliveryAddressApi
import geo.GeoStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import usecase.EmptyParams

class GetDeliveryAddressesUseCaseImpl(
    private val repository: DeliveryAddressApi,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<DeliveryAddressesParams, List<DeliveryAddress>>(), GetDeliveryAddressesUseCase {

    override suspend fun execute(params: DeliveryAddressesParams): List<DeliveryAddress> {
        var cityId: String? = null
        if (params.useLocalGeo) {
            val storedGeoData = getLocalGeoUseCase.execute(EmptyParams)
            // If the stored geo has no city, cityId stays null, the same as when useLocalGeo is
            // false.
            cityId = storedGeoData.storedCity?.id
        }
        return repository.fetchAddress(cityId)
    }
}

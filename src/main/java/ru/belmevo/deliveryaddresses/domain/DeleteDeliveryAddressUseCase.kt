/*
 * Deletes an address through DeliveryAddressApi by its deliveryAddressId, then returns the same
 * DeliveryAddress object it was given.
 */
package ru.belmevo.deliveryaddresses.domain

import deliveryaddress.DeliveryAddressApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress

class DeleteDeliveryAddressUseCase(
    private val repository: DeliveryAddressApi
) : UseCaseUnary<DeleteDeliveryAddressUseCase.Params, DeliveryAddress>() {

    override suspend fun execute(params: Params): DeliveryAddress {
        repository.deleteAddress(params.address.deliveryAddressId)

        // Reached only after deleteAddress returns without throwing.
        return params.address
    }

    data class Params(val address: DeliveryAddress)
}

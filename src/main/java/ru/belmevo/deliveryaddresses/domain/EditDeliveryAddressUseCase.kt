package ru.belmevo.deliveryaddresses.domain

import deliveryaddress.DeliveryAddressApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

class EditDeliveryAddressUseCase(
    private val repository: DeliveryAddressApi
) : UseCaseUnary<EditDeliveryAddressUseCase.Params, DeliveryAddressInfo>() {

    override suspend fun execute(params: Params): DeliveryAddressInfo {
        repository.updateAddress(
            params.deliveryAddressId,
            params.deliveryAddressInfo
        )

        // Returns the info as the caller sent it, not anything from updateAddress. The id passed
        // alongside it is not included.
        return params.deliveryAddressInfo
    }

    data class Params(
        val deliveryAddressId: String,
        val deliveryAddressInfo: DeliveryAddressInfo
    )
}

package ru.belmevo.deliveryaddresses.domain

import deliveryaddress.DeliveryAddressApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

class CreateDeliveryAddressUseCase(
    private val deliveryAddressRepository: DeliveryAddressApi
) : UseCaseUnary<CreateDeliveryAddressUseCase.Params, DeliveryAddressInfo>() {

    /**
     * The caller gets back the object it passed in. Nothing returned by addAddress reaches the
     * result.
     */
    override suspend fun execute(params: Params): DeliveryAddressInfo {
        deliveryAddressRepository.addAddress(
            params.deliveryAddressInfo
        )

        return params.deliveryAddressInfo
    }

    data class Params(val deliveryAddressInfo: DeliveryAddressInfo)
}

package ru.belmevo.ordering.domain

import ordering.OrderingFeatureToggle
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.PaymentObjectModel

class GetOrderPaymentMethodsUseCase(
    private val cartRepository: CartOrderService,
    private val orderingFeatureToggle: OrderingFeatureToggle,
) : UseCaseUnary<GetOrderPaymentMethodsUseCase.Params, List<PaymentObjectModel>>() {

    data class Params(val potentialOrderId: String)

    /**
     * Only entries whose code is exactly "INSTALLMENT" can be dropped, depending on the remote
     * installment config. All other methods keep their order from getPaymentMethods.
     */
    override suspend fun execute(params: Params): List<PaymentObjectModel> {
        val details = cartRepository.getPaymentMethods(params.potentialOrderId)

        return if (!orderingFeatureToggle.orderingRemoteConfigManager.getConfiguration().installment.enabled) {
            details.filterNot { payment ->
                payment.paymentMethod.id == "INSTALLMENT"
            }
        } else {
            details
        }
    }
}

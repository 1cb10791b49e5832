/*
 * Payment calls of CartOrderApi, backed by PaymentOptionFixtures and the shared MockOrderHolder
 * order. getPaymentMethods lists the fixture options. setPaymentMethodId looks up the chosen
 * method in those fixtures and copies its name into the order in the holder, then stores the
 * updated order. applyGiftCardPayment and validateGiftCard always fail by throwing after their
 * delay, while sendPinGiftCard succeeds with a fixed value.
 */
package ru.belmevo.ordering.data.remote.mock

import app.api.model.GiftCardSendPinData
import app.api.model.ApiFullCartResponse
import model.ApplyPaymentGiftCardData
import app.fixtures.order.MockOrderHolder
import app.fixtures.order.PaymentOptionFixtures
import app.ordering.gateway.CartOrderApi
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import api.model2.PaymentSettings
import ht.d0_2
import iu.u_2
import kotlinx.coroutines.delay
import ordering.params.SetPaymentMethodParam
import retrofit2.HttpException

internal interface MockOrderingPaymentApiService : CartOrderApi {
    override suspend fun getPaymentMethods(): ListResponse<PagedList<PaymentSettings>> {
        delay(timeMillis = 1500)
        // The options come from the fixture and are rebuilt on every call.
        return ListResponse(
            PagedList(
                count = 2,
                results = PaymentOptionFixtures.createPaymentOptions()
            )
        )
    }

    override suspend fun setPaymentMethodId(
        paymentMethodId:   String,
        paymentMethodBody: SetPaymentMethodParam
    ): ValueResponse<ApiFullCartResponse> {
        delay(timeMillis = 2000)
        val obtainPoints = MockOrderHolder.mockOrder.obtainPoints.orEmpty().map {
            if (it.potentialOrder.id == paymentMethodId) {
                // The fixtures are rebuilt for each matching point, and the first option whose
                // method id equals the body's paymentMethodId is used. If none matches, the name
                // falls back to an empty string through orEmpty.
                val paymentOption = PaymentOptionFixtures.createPaymentOptions().firstOrNull {
                    it.paymentMethod?.id == paymentMethodBody.paymentMethodId
                }
                // Only the name of the existing paymentMethod is replaced. A null paymentMethod
                // stays null because of the safe call.
                it.copy(
                    potentialOrder = it.potentialOrder.copy(
                        paymentMethod = it.potentialOrder.paymentMethod
                            ?.withName(
                                name = paymentOption?.paymentMethod?.name.orEmpty()
                            )
                    )
                )
            } else it
        }
        val order = MockOrderHolder.mockOrder.copy(obtainPoints = obtainPoints)
        // Writing the copy back makes the new name visible to later calls that read the holder.
        MockOrderHolder.mockOrder = order
        return ValueResponse(
            ApiFullCartResponse(order)
        )
    }

    override suspend fun applyGiftCardPayment(): ApplyPaymentGiftCardData {
        delay(timeMillis = 2000)
        // Throws HttpException built from a JSON error body with code GC_INCORRECT_TYPE, so
        // callers take their error path after the 2 s wait.
        throw HttpException(u_2.a(d0_2.f("{\"error\":{\"code\":\"GC_INCORRECT_TYPE\",\"message\":\"error message\"}}")))
    }

    override suspend fun validateGiftCard(): ApplyPaymentGiftCardData {
        delay(timeMillis = 2000)
        // Fails the same way as applyGiftCardPayment, with the same error body.
        throw HttpException(u_2.a(d0_2.f("{\"error\":{\"code\":\"GC_INCORRECT_TYPE\",\"message\":\"error message\"}}")))
    }

    override suspend fun sendPinGiftCard(): ValueResponse<GiftCardSendPinData> {
        delay(timeMillis = 2000)
        // Always reports 66 attempts left; repeated calls do not count down.
        return ValueResponse(GiftCardSendPinData(attemptsLeft = 66))
    }
}

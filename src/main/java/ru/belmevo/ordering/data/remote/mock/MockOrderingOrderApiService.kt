/*
 * Returns fixture data for the order endpoints of CartOrderApi after fixed delays. None of these
 * methods reads or writes MockOrderHolder. Each call builds a fresh value from OrderFixtures or
 * from inline literals, so changes made through the other mock services never show up here.
 */
package ru.belmevo.ordering.data.remote.mock

import app.api.model.ApiEgcData
import app.api.model.ApiEgcOrder
import app.api.model.ApiEgcOrderTotals
import app.api.model.ApiOrderData
import app.api.model.ApiProlongateOrderData
import app.fixtures.order.OrderFixtures
import app.ordering.gateway.CartOrderApi
import api.models.ApiMoney
import api.response.EmptyResponse
import api.response.ValueResponse
import kotlinx.coroutines.delay
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentInfo
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentMethod

internal interface MockOrderingOrderApiService : CartOrderApi {
    /**
     * getOrder and getReceipt both return the same fixture order with id 0; they differ only in
     * their delay.
     */
    override suspend fun getOrder(): ValueResponse<ApiOrderData> {
        delay(timeMillis = 300)
        return ValueResponse(
            ApiOrderData(
                OrderFixtures.createOrder(id = 0)
            )
        )
    }

    override suspend fun getReceipt(): ValueResponse<ApiOrderData> {
        delay(timeMillis = 1000)
        return ValueResponse(
            ApiOrderData(
                OrderFixtures.createOrder(id = 0)
            )
        )
    }

    /**
     * The gift card order is built inline. Online card is both the selected method and the only
     * payment tool, and the links list is empty.
     */
    override suspend fun getEgcOrder(): ValueResponse<ApiEgcData> {
        delay(timeMillis = 1000)
        return ValueResponse(
            ApiEgcData(
                ApiEgcOrder(
                    deliveryInfo = OrderFixtures.createDeliveryInfo(),
                    paymentInfo = ApiOrderPaymentInfo(
                        isPrepayRequired = false,
                        selectedPaymentMethod = ApiOrderPaymentMethod(
                            type = ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CARD_ONLINE
                        ),
                        paymentTools = listOf(
                            ApiOrderPaymentInfo.ApiPaymentTool.CARD_ONLINE
                        ),
                        links = emptyList()
                    ),
                    orderRequiresPrepay = true,
                    totals = ApiEgcOrderTotals(
                        totalCost = ApiMoney(
                            currency = "RUB",
                            value = 7500_00
                        )
                    )
                )
            )
        )
    }

    /**
     * The duration is always 5, whatever the order state; its unit is not set here.
     */
    override suspend fun prolongateOrder(): ValueResponse<ApiProlongateOrderData> {
        delay(timeMillis = 500)
        return ValueResponse(
            ApiProlongateOrderData(duration = 5)
        )
    }

    /**
     * Completes after 0.5 s with an empty response and changes no state.
     */
    override suspend fun cancelOrder(): EmptyResponse {
        delay(timeMillis = 500)
        return EmptyResponse()
    }
}

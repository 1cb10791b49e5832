/*
 * Holds one order as the server sends it, read by Gson through SerializedName keys, with every
 * property nullable so that a missing key gives null rather than an error. Delivery, totals, line
 * items, cancel reasons and status history come from other model types, while payment details use
 * ApiOrderPaymentInfo and allowed actions use the nested enum. Two JSON keys differ from their
 * Kotlin names: isCancelled maps to cancelled and isCancelling maps to cancelling.
 */
package ru.belmevo.ordering.data.remote.model

import api.model2.ApiOrderCancelReason
import api.model2.ApiOrderDeliveryInfo
import api.model2.ApiOrderProductItem
import api.model2.ApiOrderStatus
import api.model2.ApiOrderTotals
import api.model2.ApiProlongateOptions
import api.model2.ApiOrderService as OrderService
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only services and orderCancelNotification have default values, so Kotlin callers may omit just
 * those two and must pass every other argument, even if null.
 */
data class ApiOrder(
    @SerializedName("number") val number: String?,
    @SerializedName("createdDate") val createdDate: LocalDateTime?,
    @SerializedName("status") val status: ApiOrderStatus?,
    @SerializedName("needPrepay") val needPrepay: Boolean?,
    @SerializedName("deliveryInfo") val deliveryInfo: ApiOrderDeliveryInfo?,
    @SerializedName("payment") val payment: ApiOrderPaymentInfo?,
    @SerializedName("totals") val totals: ApiOrderTotals?,
    @SerializedName("items") val items: List<ApiOrderProductItem>?,
    @SerializedName("services") val services: List<OrderService>? = null,
    @SerializedName("possibleActions") val possibleActions: List<ApiOrderPossibleAction>?,
    @SerializedName("cancelReasons") val cancelReasons: List<ApiOrderCancelReason>?,
    @SerializedName("prolongateOptions") val prolongateOptions: ApiProlongateOptions?,
    @SerializedName("isCancelled") val cancelled: Boolean?,
    @SerializedName("promoCodes") val promoCodes: List<String>?,
    @SerializedName("statusHistory") val statusHistory: List<ApiOrderStatus>?,
    @SerializedName("orderCancelNotification") val orderCancelNotification: String? = null,
    @SerializedName("isCancelling") val cancelling: Boolean?
) {
    /**
     * Prints every property in declaration order, using the JSON spellings isCancelled and
     * isCancelling so that logged orders match the payload keys.
     */
    override fun toString(): String {
        return "ApiOrder(number=$number, createdDate=$createdDate, status=$status, " +
            "needPrepay=$needPrepay, deliveryInfo=$deliveryInfo, payment=$payment, totals=$totals, " +
            "items=$items, services=$services, possibleActions=$possibleActions, cancelReasons=$cancelReasons, " +
            "prolongateOptions=$prolongateOptions, isCancelled=$cancelled, promoCodes=$promoCodes, " +
            "statusHistory=$statusHistory, orderCancelNotification=$orderCancelNotification, " +
            "isCancelling=$cancelling)"
    }

    /**
     * Actions the server permits on this order; the JSON names contain hyphens, which Kotlin
     * identifiers cannot hold, so each constant maps to its string explicitly.
     */
    enum class ApiOrderPossibleAction {
        @SerializedName("CANCEL-ORDER")
        CANCEL_ORDER,

        @SerializedName("EXTEND-RESERVE")
        EXTEND_RESERVE
    }
}

package ru.belmevo.ordering.data.remote.model

import api.model2.ApiOrderCancelReason
import api.model2.ApiOrderDeliveryInfo
import api.model2.ApiOrderProductItem
import api.model2.ApiOrderStatus
import api.model2.ApiOrderTotals
import api.model2.ApiProlongateOptions
import api.model2.ApiOrderService as OrderService
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, but only services and orderCancelNotification default to null. All
 * others must be passed, even as null.
 */
data class ApiOrder(
    @b_2("number") val number: String?,
    @b_2("createdDate") val createdDate: LocalDateTime?,
    @b_2("status") val status: ApiOrderStatus?,
    @b_2("needPrepay") val needPrepay: Boolean?,
    @b_2("deliveryInfo") val deliveryInfo: ApiOrderDeliveryInfo?,
    @b_2("payment") val payment: ApiOrderPaymentInfo?,
    @b_2("totals") val totals: ApiOrderTotals?,
    @b_2("items") val items: List<ApiOrderProductItem>?,
    @b_2("services") val services: List<OrderService>? = null,
    @b_2("possibleActions") val possibleActions: List<ApiOrderPossibleAction>?,
    @b_2("cancelReasons") val cancelReasons: List<ApiOrderCancelReason>?,
    @b_2("prolongateOptions") val prolongateOptions: ApiProlongateOptions?,
    @b_2("isCancelled") val cancelled: Boolean?,
    @b_2("promoCodes") val promoCodes: List<String>?,
    @b_2("statusHistory") val statusHistory: List<ApiOrderStatus>?,
    @b_2("orderCancelNotification") val orderCancelNotification: String? = null,
    @b_2("isCancelling") val cancelling: Boolean?
) {
    /**
     * Replaces the data-class toString. The labels isCancelled and isCancelling follow the
     * annotated keys, not the property names cancelled and cancelling.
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
     * The annotated strings use hyphens where the constant names use underscores, so they cannot
     * be derived from the names.
     */
    enum class ApiOrderPossibleAction {
        @b_2("CANCEL-ORDER")
        CANCEL_ORDER,

        @b_2("EXTEND-RESERVE")
        EXTEND_RESERVE
    }
}

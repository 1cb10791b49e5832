/*
 * Describes an order as a Gson-mapped data class whose JSON keys match the property names, with
 * every field optional and defaulting to null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so values come only from the constructor or from Gson; data class
 * equality compares all eight.
 */
data class Order(
    @SerializedName("orderId")
    private val orderId: String? = null,
    @SerializedName("orderValue")
    private val orderValue: Float? = null,
    @SerializedName("orderPayment")
    private val orderPayment: String? = null,
    @SerializedName("orderBonusValue")
    private val orderBonusValue: Float? = null,
    @SerializedName("orderDeliveryWay")
    private val orderDeliveryWay: String? = null,
    @SerializedName("orderDeliveryValue")
    private val orderDeliveryValue: Float? = null,
    @SerializedName("promocode")
    private val promocode: List<String>? = null,
    @SerializedName("products")
    private val products: List<OrderProduct>? = null,
)

/*
 * Lists shop states as they come from the server. Each SerializedName pins the JSON string for
 * Gson, so renaming a constant keeps the wire value.
 */
package ru.belmevo.subfeaturebasestores.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Перечисление состояний магазина.
 */
enum class ApiShopCondition {
    @SerializedName("SHOP_NEW")
    SHOP_NEW,

    @SerializedName("SHOP_PRESENT")
    SHOP_PRESENT,

    @SerializedName("SHOP_DELETED")
    SHOP_DELETED,

    @SerializedName("SHOP_CLOSED")
    SHOP_CLOSED,

    @SerializedName("SHOP_FUTURE")
    SHOP_FUTURE
}

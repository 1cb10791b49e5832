package ru.belmevo.subfeaturebasestores.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Перечисление состояний магазина.
 */
enum class ApiShopCondition {
    /**
     * Each constant's annotation string equals the constant's own name.
     */
    @b_2("SHOP_NEW")
    SHOP_NEW,

    @b_2("SHOP_PRESENT")
    SHOP_PRESENT,

    @b_2("SHOP_DELETED")
    SHOP_DELETED,

    @b_2("SHOP_CLOSED")
    SHOP_CLOSED,

    @b_2("SHOP_FUTURE")
    SHOP_FUTURE
}

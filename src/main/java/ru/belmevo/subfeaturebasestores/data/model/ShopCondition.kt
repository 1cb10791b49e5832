/*
 * Lists the shop states used by the data model, with the same constant names as the API enum.
 */
package ru.belmevo.subfeaturebasestores.data.model

/**
 * Перечисление состояний магазина.
 */
enum class ShopCondition {
    SHOP_NEW,
    SHOP_PRESENT,
    SHOP_DELETED,
    SHOP_CLOSED,
    SHOP_FUTURE
}

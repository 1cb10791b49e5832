package app.shop.worktime

import app.formatters.InventoryPeriodText

/**
 * Holds an InventoryPeriodText formatter for shop worktime code.
 */
internal class ShopInventoryHolder(
    private val shopInventoryFormatter: InventoryPeriodText
)

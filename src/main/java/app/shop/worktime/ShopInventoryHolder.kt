/*
 * Wraps one InventoryPeriodText formatter in a read-only property.
 */
package app.shop.worktime

import app.formatters.InventoryPeriodText

class ShopInventoryHolder(
    val shopInventoryFormatter: InventoryPeriodText
)

package app.bribelia.api

import java.time.LocalDateTime

/**
 * Both bounds start as null and stay null unless the payload sets them.
 */
class ShopInventory {
    @pe.b_2("begin")
    var begin: LocalDateTime? = null
    @pe.b_2("end")
    var end: LocalDateTime? = null
}

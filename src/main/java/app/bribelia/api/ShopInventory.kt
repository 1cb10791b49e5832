/*
 * Holds an inventory period as nullable begin and end date-times, both null until set.
 */
package app.bribelia.api

import java.time.LocalDateTime

class ShopInventory {
    @com.google.gson.annotations.SerializedName("begin")
    var begin: LocalDateTime? = null
    @com.google.gson.annotations.SerializedName("end")
    var end: LocalDateTime? = null
}

/*
 * Slot within a stream. Every field has a default, so PgSlot() builds a catch-all slot titled "all
 * stream products".
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

data class PgSlot(
    @SerializedName("code")
    val code: String = "N/A",
    @SerializedName("title")
    val title: String = "Все товары стрима",
    @SerializedName("strategy")
    val strategy: PgStrategy = PgStrategy()
)

package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so PgSlot() needs no arguments.
 */
data class PgSlot(
    @b_2("code")
    val code: String = "N/A",
    @b_2("title")
    val title: String = "Все товары стрима",
    @b_2("strategy")
    val strategy: PgStrategy = PgStrategy()
)

package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * One product spec (attribute) a user picked or removed: its name and the chosen value.
 */
data class PgSpec(
    @b_2("name")
    val name: String,
    @b_2("value")
    val value: String
)

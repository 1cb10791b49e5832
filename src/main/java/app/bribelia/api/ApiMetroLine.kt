package app.bribelia.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so an absent value arrives as null.
 */
data class ApiMetroLine(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("color")
    val color: String?,
)

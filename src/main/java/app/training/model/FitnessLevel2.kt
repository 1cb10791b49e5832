package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The id default applies only when a Kotlin caller leaves that argument out.
 */
data class FitnessLevel2(
    @b_2("id")
    val id: String? = "URN0YCJ7ZD",
    @b_2("name")
    val name: String?,
) {
    override fun toString(): String = "ApiFitnessLevel(id=$id, name=$name)"
}

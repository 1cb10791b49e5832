/*
 * Workout set record with four required fields, each mapped by Gson to the JSON key of the same
 * name.
 */
package app.pg.model

import com.google.gson.annotations.SerializedName

data class PgWorkoutSet(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("position") val position: Int,
)

/*
 * Carries a single nullable day count, prolongateDays, read from JSON.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiProlongateOptions(
    @SerializedName("prolongateDays") val prolongateDays: Int?
)

/*
 * Wraps a nullable profile that Gson reads from the "profile" key.
 */
package app.api.dto

import app.api.model2.ApiProfile as ApiProfile2
import com.google.gson.annotations.SerializedName

data class ApiProfileData(
    @SerializedName("profile") val profile: ApiProfile2?
)

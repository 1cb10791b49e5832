/*
 * Wraps the nullable profile Gson reads from the "profile" key.
 */
package app.api.models

import app.api.model4.ApiProfile as ApiProfile2
import com.google.gson.annotations.SerializedName

data class ApiProfileData(
    @SerializedName("profile")
    val profile: ApiProfile2?
)

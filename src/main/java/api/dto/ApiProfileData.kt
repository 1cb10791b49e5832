/*
 * Wraps a nullable profile read by Gson from the "profile" key.
 */
package api.dto

import api.model3.ApiProfile2
import com.google.gson.annotations.SerializedName

data class ApiProfileData(
    @SerializedName("profile")
    val profile: ApiProfile2?
)

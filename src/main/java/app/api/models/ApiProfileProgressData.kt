/*
 * Wraps the nullable profile progress Gson reads from the "profileProgress" key.
 */
package app.api.models

import app.api.model4.ApiProfileProgress
import com.google.gson.annotations.SerializedName

data class ApiProfileProgressData(
    @SerializedName("profileProgress")
    val profileProgress: ApiProfileProgress?
)

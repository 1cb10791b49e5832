/*
 * Wraps a nullable progress value read from the "profileProgress" key.
 */
package api.dto

import api.model3.ApiProfileProgress
import com.google.gson.annotations.SerializedName

data class ApiProfileProgressData(
    @SerializedName("profileProgress")
    val profileProgress: ApiProfileProgress?
)

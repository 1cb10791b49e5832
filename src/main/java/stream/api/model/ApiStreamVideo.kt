package stream.api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Url and provider are nullable independently; either can be present without the other.
 */
data class ApiStreamVideo(
    @b_2("url")
    val url: String?,
    @b_2("provider")
    val provider: String?
)

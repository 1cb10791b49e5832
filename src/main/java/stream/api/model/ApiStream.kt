package stream.api.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * A stream as the stream list and the live stream endpoints send it. Every field may be absent;
 * the stream mapper fills defaults.
 */
data class ApiStream(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("isEnded") val isEnded: Boolean? = null,
    @SerializedName("startDate") val startDate: LocalDateTime? = null,
    @SerializedName("streamUrl") val streamUrl: String? = null,
    @SerializedName("tags") val tags: List<Int>? = null,
)

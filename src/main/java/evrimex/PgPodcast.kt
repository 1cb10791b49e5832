package evrimex

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; the "Evrimex" provider default applies only when a constructor call omits
 * provider.
 */
data class PgPodcast(
        @SerializedName("id")
        private val id: String,
        @SerializedName("duration")
        private val duration: Int?,
        @SerializedName("currentTime")
        private val currentTime: Int?,
        @SerializedName("percent")
        private val percent: Int?,
        @SerializedName("provider")
        private val provider: String? = "Evrimex",
        @SerializedName("title")
        private val title: String?,
        @SerializedName("url")
        private val url: String?,
        @SerializedName("visible")
        private val visible: Boolean?
)

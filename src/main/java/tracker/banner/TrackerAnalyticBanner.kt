package tracker.banner

import com.google.gson.annotations.SerializedName

/**
 * @property id - id баннера
 * @property slotId - id Слота
 */
data class TrackerAnalyticBanner(
    @SerializedName("id") val id: String,
    @SerializedName("slotId") val slotId: String,
)

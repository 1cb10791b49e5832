package firebaseparams

import com.google.gson.annotations.SerializedName
import price.rules.AnalyticsEventItem

/**
 * Firebase select_promotion params: the banner id and its slot as the position.
 */
data class FirebaseBannerClickEvent(
    @SerializedName("promotion_id")
    val bannerId: String,
    @SerializedName("creative_slot")
    val position: String
) : AnalyticsEventItem

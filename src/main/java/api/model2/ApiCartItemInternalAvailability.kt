/*
 * Describes where and when a cart item can be obtained from a shop, with each property bound to
 * its JSON key by @SerializedName.
 */
package api.model2

import app.bribelia.api.ApiShopBase
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.OffsetDateTime
import ru.belmevo.ordering.data.remote.model.ApiAvailability

/**
 * The properties defaulting to null may be left out when building this in Kotlin. The rest must be
 * passed, though any may be null.
 */
data class ApiCartItemInternalAvailability(
    @SerializedName("shop")
    val shop: ApiShopBase?,
    @SerializedName("totalAvailabilityDateTime")
    val totalAvailabilityDateTime: OffsetDateTime?,
    @SerializedName("territoryDate")
    val territoryDate: LocalDate? = null,
    @SerializedName("totalPrepay")
    val totalPrepay: Boolean?,
    @SerializedName("storeTerm")
    val storeTerm: Int?,
    @SerializedName("availability")
    val availability: ApiAvailability?,
    @SerializedName("trafficLightsLevelCaption")
    val trafficLightsLevelCaption: String? = null,
    @SerializedName("trafficLightsLevelImage")
    val trafficLightsLevelImage: String? = null,
)

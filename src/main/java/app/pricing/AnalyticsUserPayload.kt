package app.pricing

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * The "user" block of a pg event.
 */
data class AnalyticsUserPayload(
    @SerializedName("isAuthorized")
    val isAuthorized: Boolean,
    @SerializedName("id")
    val id: String?,
    @SerializedName("pickupPointId")
    val pickupPointId: BigInteger?
)

/*
 * Gson model for one availability channel's flag, prepayment need and nearest date-time.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * The JSON keys isAvailable and isNeedPrepay map to properties named available and needPrepay.
 */
class ApiSkuAvailabilityDates(

    @SerializedName("isAvailable")
    val available: Boolean?,

    @SerializedName("isNeedPrepay")
    val needPrepay: Boolean?,

    @SerializedName("nearestDateTime")
    val nearestDateTime: OffsetDateTime?,

    )

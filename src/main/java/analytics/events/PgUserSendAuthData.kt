/*
 * Event context carrying authType, which defaults to "standard" when omitted.
 */
package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgUserSendAuthData(
    @SerializedName("authType") val authType: String = "standard"
) : EventContext()

package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * authType defaults to "standard", the same as the log-in and sign-up events.
 */
data class PgUserSendAuthData(
    @b_2("authType") val authType: String = "standard"
) : EventContext()

package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * authType is "standard" unless the caller passes another value.
 */
data class PgUserLogIn(
    @b_2("authType") val authType: String = "standard"
) : EventContext()

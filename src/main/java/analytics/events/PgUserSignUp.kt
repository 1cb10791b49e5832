package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * authType defaults to "standard"; pass another value for other sign-up methods.
 */
data class PgUserSignUp(
    @b_2("authType") val authType: String = "standard"
) : EventContext()

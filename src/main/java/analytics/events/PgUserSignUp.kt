/*
 * Event context with an authType field defaulting to "standard".
 */
package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgUserSignUp(
    @SerializedName("authType") val authType: String = "standard"
) : EventContext()

/*
 * Event context with one authType field, "standard" unless passed.
 */
package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgUserLogIn(
    @SerializedName("authType") val authType: String = "standard"
) : EventContext()

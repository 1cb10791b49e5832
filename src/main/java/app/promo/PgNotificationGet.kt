/*
 * Event context that wraps a PgNotification under the key notification, the same shape as the
 * click event.
 */
package app.promo

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgNotificationGet(
    @SerializedName("notification")
    private val notification: PgNotification
) : EventContext()

/*
 * Event context for a click on a notification, written under the JSON key notification.
 */
package app.promo

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgNotificationClick(
    @SerializedName("notification")
    private val notification: PgNotification
) : EventContext()

/*
 * Event context holding one Banner under the "banner" key.
 */
package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannerClick(
    @SerializedName("banner") private val banner: Banner
) : EventContext()

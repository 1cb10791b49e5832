/*
 * Event context holding a list of Banner under "banners".
 */
package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannersAppear(
    @SerializedName("banners") private val banners: List<Banner>
) : EventContext()

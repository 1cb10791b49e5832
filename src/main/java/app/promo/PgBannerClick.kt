/*
 * Event context that wraps one clicked Banner under the JSON key banner.
 */
package app.promo

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannerClick(
    @SerializedName("banner")
    private val banner: Banner
) : EventContext()

/*
 * Event context carrying the single clicked Banner under key banner.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannerClick(
    @SerializedName("banner") val banner: Banner
) : EventContext()

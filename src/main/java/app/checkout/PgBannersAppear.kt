/*
 * Event context listing every Banner that appeared, under key banners.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannersAppear(
    @SerializedName("banners") val banners: List<Banner>
) : EventContext()

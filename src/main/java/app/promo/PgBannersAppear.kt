/*
 * Event context that carries the list of banners that appeared, under the key banners.
 */
package app.promo

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgBannersAppear(
    @SerializedName("banners")
    private val banners: List<Banner>
) : EventContext()

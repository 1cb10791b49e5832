/*
 * Carries a list of PgBanner values as an EventContext, and Gson writes the list under "banners".
 */
package app.screen.events

import app.pg.model.PgBanner
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class BannersAppearEvent(
    @SerializedName("banners")
    val banners: List<PgBanner>,
) : EventContext() {
    override fun toString(): String = "PgBannersAppear(banners=$banners)"
}

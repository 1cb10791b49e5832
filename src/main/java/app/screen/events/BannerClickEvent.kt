/*
 * Carries one PgBanner as an EventContext, which Gson serializes under the key "banner".
 */
package app.screen.events

import app.pg.model.PgBanner
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class BannerClickEvent(
    @SerializedName("banner")
    val banner: PgBanner,
) : EventContext() {
    override fun toString(): String = "PgBannerClick(banner=$banner)"
}

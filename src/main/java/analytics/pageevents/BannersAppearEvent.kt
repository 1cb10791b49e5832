/*
 * Wraps the list of banners that appeared as an EventContext payload, serialized by Gson under the
 * key "banners".
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import tracker.banner.TrackerAnalyticBanner

class BannersAppearEvent(
    @SerializedName("banners")
    private val banners: ArrayList<TrackerAnalyticBanner>
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannersAppearEvent) return false

        // List equality is order-sensitive, so the same banners in a different order make two
        // events unequal.
        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        return banners.hashCode()
    }

    override fun toString(): String {
        return "PgBannersAppear(" +
                "banners=$banners" +
                ")"
    }
}

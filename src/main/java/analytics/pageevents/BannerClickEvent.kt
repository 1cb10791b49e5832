/*
 * Wraps one clicked banner as an EventContext payload that Gson writes under the key "banner";
 * equality and hashing rest only on that banner, so two clicks on equal banners compare equal.
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import tracker.banner.TrackerAnalyticBanner

class BannerClickEvent(
    @SerializedName("banner")
    private val banner: TrackerAnalyticBanner
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerClickEvent) return false

        if (banner != other.banner) return false

        return true
    }

    override fun hashCode(): Int {
        return banner.hashCode()
    }

    override fun toString(): String {
        return "PgBannerClick(" +
                "banner=$banner" +
                ")"
    }
}

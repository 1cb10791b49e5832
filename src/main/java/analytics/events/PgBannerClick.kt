package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries exactly one banner, unlike PgBannersAppear, which carries a list.
 */
data class PgBannerClick(
    @b_2("banner") private val banner: Banner
) : EventContext()

package analytics.events

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * The list may hold several banners, and an empty list is passed through unchanged.
 */
data class PgBannersAppear(
    @b_2("banners") private val banners: List<Banner>
) : EventContext()

package analytics.events

import app.pricing.EventContext
import pe.b_2

/**
 * Carries exactly one banner, unlike PgBannersAppear, which carries a list.
 */
data class PgBannerClick(
    @b_2("banner") private val banner: Banner
) : EventContext()

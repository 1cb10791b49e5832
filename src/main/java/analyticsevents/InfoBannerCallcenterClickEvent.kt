package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object InfoBannerCallcenterClickEvent : ItemCollector(), InsiderIdentified {
    override val productId = "info_banner_callcenter_click"
}

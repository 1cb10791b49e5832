package deeplink

import price.rules.AnalyticsEventItem

/**
 * The deep link an analytics event is about (ShareNewsEvent: the shared news link without the
 * app's scheme).
 */
data class DeepLinkItem(val deepLink: String) : AnalyticsEventItem

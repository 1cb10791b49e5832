/*
 * Callback interface that receives a BannerAnalyticsMapper through its single accept method.
 */
package app.listener2

import main.banner.analytics.BannerAnalyticsMapper

interface StateListener {
    fun accept(data: BannerAnalyticsMapper)
}

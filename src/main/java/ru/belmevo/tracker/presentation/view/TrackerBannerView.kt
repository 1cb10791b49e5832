/*
 * Binds a TrackerDashboardBanner to the ClickableBannerView base. The image loads with a
 * placeholder, and the banner is clickable only when its url is non-empty.
 */
package ru.belmevo.tracker.presentation.view

import android.content.Context
import android.util.AttributeSet
import kz.belmevo.android.app.R
import app.slider.ClickableBannerView
import app.statistic.model.TrackerDashboardBanner

internal class TrackerBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ClickableBannerView(
    context = context,
    attrs = attributeSet
) {

    fun bind(
        clickListener: (TrackerDashboardBanner) -> Unit,
        banner: TrackerDashboardBanner
    ) {
        with(banner) {
            // The click lambda passes the bound banner object back to the listener.
            bindContent(
                imageUrl = image,
                clickable = !url.isNullOrEmpty(),
                placeholder = R.drawable.sm_ui_img_banner_placeholder
            ) { clickListener(banner) }
        }
    }
}

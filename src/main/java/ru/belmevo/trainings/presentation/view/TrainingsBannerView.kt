/*
 * Binds a sized trainings banner to the clickable banner base, passing its image and a
 * placeholder; the banner counts as clickable only when its URL is neither null nor empty, and a
 * click hands the same banner to the supplied callback.
 */
package ru.belmevo.trainings.presentation.view

import android.content.Context
import android.util.AttributeSet
import app.slider.ClickableBannerView
import app.trainings.ui.TrainingsBannerWithSize
import kz.belmevo.android.app.R

class TrainingsBannerView : ClickableBannerView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    fun bindData(onBannerClick: (TrainingsBannerWithSize) -> Unit, banner: TrainingsBannerWithSize) {
        bindContent(banner.image, !banner.url.isNullOrEmpty(), R.drawable.sm_ui_img_banner_placeholder) {
            onBannerClick(banner)
        }
    }
}

/*
 * Builds the slider banner item for one layout, fixed when the holder is created. The init block
 * picks that layout's placeholder drawable and the banner view's aspect ratio; both stay fixed for
 * the holder's life. The adapter reads binding, placeholderResId and onBannerClick when it binds
 * each banner.
 */
package ru.belmevo.main.presentation.dashboard.bannerslider

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainSliderBanner
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.main.data.model.MainSliderBannerLayout
import ru.belmevo.main.databinding.ItemSliderBannerBinding

internal class BannerSliderViewHolder(
    parent: ViewGroup,
    layout: MainSliderBannerLayout,
    val onBannerClick: (MainSliderBanner, Int) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_slider_banner)) {

    val binding by viewBinding(ItemSliderBannerBinding::bind)

    val placeholderResId: Int

    init {
        // Covers every layout with no else branch, so a new layout will not compile until it gets
        // a placeholder here and a ratio below.
        placeholderResId = when (layout) {
            MainSliderBannerLayout.HALF_H -> R.drawable.img_main_slider_banner_placeholder_half_h
            MainSliderBannerLayout.HALF_V -> R.drawable.img_main_slider_banner_placeholder_half_v
            MainSliderBannerLayout.FULL -> R.drawable.img_main_slider_banner_placeholder_full
        }
        binding.bannerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The ratio is width:height; HALF_V at 286:161 makes the height about 0.56 of the
            // width, while HALF_H and FULL are taller than wide.
            dimensionRatio = when (layout) {
                MainSliderBannerLayout.HALF_H -> "232:332"
                MainSliderBannerLayout.HALF_V -> "286:161"
                MainSliderBannerLayout.FULL -> "318:332"
            }
        }
    }

}

/*
 * Banner view with four binders for four banner models, all ending in the same bindContent call
 * with an image URL, a placeholder drawable and a click callback that hands the original model
 * back. A banner is bound as clickable only when its url is neither null nor empty. The
 * sized-banner binder also sets aspect dimensions and, once the image view has a width, resizes it
 * before binding.
 */
package ru.belmevo.main.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.main.block.BannerItem
import app.main.block.MainBannerWithSize
import app.main.block.MainSliderBanner
import kz.belmevo.android.app.R
import ru.belmevo.main.data.model.MainBanner
import app.slider.ClickableBannerView

class MainBannerView(
    context: Context,
    attrs: AttributeSet?
) : ClickableBannerView(context, attrs) {

    /**
     * Only this binder takes its placeholder from the caller; the other three pass a fixed
     * drawable.
     */
    fun bindBanner(
        banner: MainSliderBanner,
        placeholder: Int,
        onBannerClick: (MainSliderBanner) -> Unit
    ) = bindContent(
        imageUrl = banner.image,
        clickable = !banner.url.isNullOrEmpty(),
        placeholder = placeholder
    ) { onBannerClick(banner) }

    fun bindPromoBanner(
        onBannerClick: (MainBannerWithSize) -> Unit,
        banner: MainBannerWithSize
    ) = bindContent(
        imageUrl = banner.image,
        clickable = !banner.url.isNullOrEmpty(),
        placeholder = R.drawable.sm_ui_img_banner_placeholder
    ) { onBannerClick(banner) }

    fun bindSizedBanner(
        onBannerClick: (BannerItem) -> Unit,
        banner: BannerItem
    ) {
        val widthPx = banner.widthPx
        val heightPx = banner.heightPx
        // If either dimension is null, no sizing is applied and only the content is bound.
        if (widthPx != null && heightPx != null) {
            aspectWidth = widthPx
            aspectHeight = heightPx
            invalidate()

            val imageViewBinding = binding.imageView
            // Width is zero before the first layout pass, so resizing is skipped then and only the
            // aspect fields change. For example, a width of 1080 with a 600x300 banner gives a
            // height of 1080 * 300 / 600 = 540.
            if (imageViewBinding.width != 0) {
                imageViewBinding.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = imageViewBinding.width
                    height =
                        (imageViewBinding.width.toFloat() * heightPx / widthPx).toInt()
                }
            }
        }

        bindContent(
            imageUrl = banner.image,
            clickable = !banner.url.isNullOrEmpty(),
            placeholder = R.drawable.img_service_banner_placeholder
        ) { onBannerClick(banner) }
    }

    fun bindMainBanner(
        onBannerClick: (MainBanner) -> Unit,
        banner: MainBanner
    ) = bindContent(
        imageUrl = banner.image,
        clickable = !banner.url.isNullOrEmpty(),
        placeholder = R.drawable.sm_ui_img_banner_placeholder
    ) { onBannerClick(banner) }
}

/*
 * Inflates one cart banner row and fills it from a UiCartBanner. The image is loaded with a
 * placeholder and two transformations, the title and subtitle are hidden when their text is blank,
 * and a tap on the row reports the bound banner through the click lambda passed in by the adapter.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartBanner
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.presentation.views.FitHeightSideTransformation
import ru.belmevo.ordering.databinding.ItemCartBannerBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BannerViewHolder(
    parent: ViewGroup,
    private val onBannerClick: (UiCartBanner) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_cart_banner, parent, false)
) {

    private val binding by viewBinding(ItemCartBannerBinding::bind)

    /**
     * Created once per holder and reused on every bind, not rebuilt for each image load.
     */
    private val imageTransformation = FitHeightSideTransformation()

    fun bind(item: UiCartBanner) {
        with(binding) {
            // Transformations run in list order: first the fit-height side transformation, then
            // rounded corners sized from the cart_banner_corner dimension.
            imageView.load(
                item.image,
                placeHolder = R.drawable.bg_cart_banner,
                transformations = listOf(
                    imageTransformation,
                    RoundedCornersTransformation(
                        itemView.resources.getDimensionPixelSize(R.dimen.cart_banner_corner)
                    )
                )
            )

            textViewTitle.text = item.bannerHeader
            // A header that is empty or only whitespace hides the title view entirely.
            textViewTitle.isVisible = item.bannerHeader.isNotBlank()

            textViewSubTitle.text = item.bannerText
            textViewSubTitle.isVisible = item.bannerText.isNotBlank()

            // Replaced on every bind, so after recycling a tap reports the banner now shown, not
            // an earlier one.
            root.setOnClickListener { onBannerClick(item) }
        }
    }
}

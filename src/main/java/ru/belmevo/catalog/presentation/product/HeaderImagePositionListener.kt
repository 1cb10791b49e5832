package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import app.binding4.ProductDetailBinding4

internal class HeaderImagePositionListener(
    private val binding: ProductDetailBinding4
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        // -1 means the key is absent, and the pager then stays on its current item.
        val position = result.getInt("current_image_position_key", -1)
        if (position != -1) {
            binding.headerImage.setCurrentItem(position)
        }
    }
}

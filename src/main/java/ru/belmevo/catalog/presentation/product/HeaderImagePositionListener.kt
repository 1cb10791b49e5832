/*
 * Moves the header image pager to the position carried in a fragment result.
 */
package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import ru.belmevo.catalog.databinding.LayoutProductContentBinding

internal class HeaderImagePositionListener(
    private val binding: LayoutProductContentBinding
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        val position = result.getInt("current_image_position_key", -1)
        // A missing key yields -1, which leaves the pager unchanged.
        if (position != -1) {
            binding.headerImageView.setCurrentItem(position)
        }
    }
}

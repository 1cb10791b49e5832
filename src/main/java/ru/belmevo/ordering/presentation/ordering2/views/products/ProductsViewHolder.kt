/*
 * Shows one ordering product as a row with an icon and an optional quantity label, and forwards
 * any click on the row to a callback that receives no item or position.
 */
package ru.belmevo.ordering.presentation.ordering2.views.products

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingProductShortBinding
import app.slider.setOnSafeClickListener
import androidx.core.view.isVisible
import delivery.ui.UiOrderingProduct
import ru.belmevo.commonui.extensions.load

internal class ProductsViewHolder(
    parent: ViewGroup,
    onItemClick: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_product_short)) {

    private val binding by viewBinding(ItemOrderingProductShortBinding::bind)

    /**
     * Loads the image with a fallback resource for load errors. The quantity text is set even when
     * showQuantity hides the label.
     */
    fun bind(item: UiOrderingProduct) {
        binding.imageViewIcon.load(item.image, error = 2131231834)
        binding.textViewQuantity.isVisible = item.showQuantity
        binding.textViewQuantity.text = item.quantityFormatted
    }

    /**
     * The listener is attached once per holder, so rebinding the holder to another item keeps the
     * same callback.
     */
    init {
        binding.root.setOnSafeClickListener {
            onItemClick.invoke()
        }
    }
}

/*
 * Image cell for the product media carousel. It reports taps by adapter position, while the
 * adapter loads the picture itself.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageOnlyBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ProductImageViewHolder(
    parent: ViewGroup,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_image)) {

    /**
     * Public so ProductMediaAdapter can load the preview into the root view.
     */
    val binding by viewBinding(ImageOnlyBinding::bind)

    init {
        // Set once per holder; the position is read at tap time, so it follows the holder as it is
        // rebound.
        binding.root.setOnClickListener {
            onItemClick.invoke(adapterPosition)
        }
    }

}

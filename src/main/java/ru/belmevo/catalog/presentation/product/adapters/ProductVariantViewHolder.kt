/*
 * Binds one colour variant. It loads the variant's photo with a small placeholder and outlines the
 * image in the theme's primary colour when the variant is the selected product, or in the
 * unselected stroke colour otherwise. It reports clicks only for variants that are not already
 * selected.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemProductVariantBinding
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.LinkedColorModel
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductVariantViewHolder(
    parent: ViewGroup,
    private val onItemClick: (LinkedColorModel) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_variant)) {

    private val binding by viewBinding(ItemProductVariantBinding::bind)

    fun bind(model: LinkedColorModel, selectedId: String) {
        with(binding) {
            imageView.run {
                load(model.photoUrl, placeHolder = R.drawable.img_product_placeholder_small)
                strokeColor = ColorStateList.valueOf(
                    getColorFromAttr(
                        if (model.productId == selectedId) {
                            android.R.attr.colorPrimary
                        } else {
                            R.attr.smUiUnselectedStrokeColor
                        },
                        context
                    )
                )
            }
            // The listener is set again on each bind, so it captures this model and the selectedId
            // passed to this bind. For example, with selectedId "42", tapping the variant whose
            // productId is "42" does nothing, while any other variant is passed to onItemClick.
            root.setOnClickListener {
                if (model.productId != selectedId) onItemClick(model)
            }
        }
    }
}

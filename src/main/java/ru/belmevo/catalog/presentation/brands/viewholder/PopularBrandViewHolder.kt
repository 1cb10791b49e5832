/*
 * Shows one popular brand as an image tile. The view comes from the item_brand_popular layout, and
 * ItemBrandPopularBinding is attached through ViewBindingDelegate. bind() loads the brand image
 * with a placeholder drawable and wires the click to onItemClick.
 */
package ru.belmevo.catalog.presentation.brands.viewholder

import com.google.android.gms.internal.fitness.t0_2
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.databinding.ItemBrandPopularBinding
import ru.belmevo.commonui.extensions.load
import ui.viewbinding.ViewBindingDelegate

class PopularBrandViewHolder(
    parent: ViewGroup,
    val onItemClick: (Brand) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_brand_popular)
) {

    private val binding: ItemBrandPopularBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemBrandPopularBinding.bind(viewHolder.itemView)
    }

    fun bind(brand: Brand) {
        with(binding) {
            imageView.load(brand.image, R.drawable.img_popular_brand_placeholder)
            // Set again on each bind so a recycled tile reports the brand it now shows.
            root.setOnClickListener { onItemClick.invoke(brand) }
        }
    }
}

/*
 * Shows personal discounts in one of three row layouts, chosen from the price type given at
 * construction. Every row in one adapter uses that same layout, and binding hands the discount at
 * the position to the holder.
 */
package catalog.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.product.adapters.BlueBadgeDiscountViewHolder
import ru.belmevo.catalog.presentation.product.adapters.OriginalDiscountViewHolder
import ru.belmevo.catalog.presentation.product.adapters.TwoPricesDiscountViewHolder

class DiscountAdapter(val priceType: PersonalPriceType) : BaseListAdapter<ProductPersonalDiscount>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is ignored. Because this when has no else branch, a new PersonalPriceType
        // constant will not compile until it gets its own holder here.
        return when (priceType) {
            PersonalPriceType.ORIGINAL -> OriginalDiscountViewHolder(parent)
            PersonalPriceType.TWO_PRICES -> TwoPricesDiscountViewHolder(parent)
            PersonalPriceType.BLUE_BADGE -> BlueBadgeDiscountViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscountViewHolder).bindDiscount(getItem(position))
    }

}

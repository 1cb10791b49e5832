/*
 * Base row holder for a personal discount that writes the discount's formatted sum into an
 * optional price view.
 */
package catalog.presentation.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import ru.belmevo.catalog.data.model.ProductPersonalDiscount

abstract class DiscountViewHolder(
    parent: ViewGroup,
    layoutResId: Int
) : RecyclerView.ViewHolder(t0_2.g(parent, layoutResId)) {

    /**
     * While this is null, bindDiscount sets no text; subclasses override it to supply their price
     * view.
     */
    open val priceView: TextView? = null

    open fun bindDiscount(discount: ProductPersonalDiscount) {
        priceView?.text = discount.formattedSumma
    }
}

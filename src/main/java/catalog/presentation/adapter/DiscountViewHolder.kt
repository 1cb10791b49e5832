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
     * Subclasses that keep this null make bindDiscount a no-op.
     */
    open fun getPriceView(): TextView? = null

    open fun bindDiscount(discount: ProductPersonalDiscount) {
        // A null value shows empty text even if formattedValue is set; a null formattedValue also
        // shows empty.
        getPriceView()?.text = if (discount.value == null) "" else discount.formattedValue.orEmpty()
    }
}

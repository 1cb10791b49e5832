/*
 * Click handler for rows of a product set. It tells the row's holder to flip its selection, and
 * the type value decides which of two holder kinds that is.
 */
package catalog.presentation.adapter

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductInSet
import ru.belmevo.catalog.presentation.product.adapters.ProductSetProductViewHolder
import ru.belmevo.catalog.presentation.productset.ProductSetProductFullViewHolder

class ProductSetClickListener(
    val holder: RecyclerView.ViewHolder,
    val item: Parcelable,
    val selected: Boolean,
    val type: Int
) : View.OnClickListener {

    /**
     * The new state is the inverse of the selected flag captured at construction, so the listener
     * must be rebuilt when a row's state changes, or repeated taps send the same value; a holder
     * or item that does not match the type throws ClassCastException.
     */
    override fun onClick(view: View) {
        // Type 0 belongs to the product-in-set holder, any other value to the full product holder
        when (type) {
            0 -> (holder as ProductSetProductViewHolder).onCheckedStateChange(
                item as ProductInSet,
                !selected
            )
            else -> (holder as ProductSetProductFullViewHolder).onSelectedStateChange(
                item as Product,
                !selected
            )
        }
    }
}

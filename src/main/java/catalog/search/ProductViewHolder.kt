package catalog.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.ItemSearchProductBinding
import ru.belmevo.commonui.extensions.load
import ui.viewbinding.ViewBindingDelegate

/**
 * The binding attaches to the itemView created in the superclass call rather than inflating
 * another view, so both refer to one layout.
 */
class ProductViewHolder(
    parent: ViewGroup,
    val onProductClickListener: (Product) -> Unit,
    val priceFormatter: PriceFormatter,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_search_product)) {
  // item view is created from the layout inside the parent
  val binding: ItemSearchProductBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
      ItemSearchProductBinding.bind(viewHolder.itemView)
  }

  /** Photo, name and price of the product; tapping the row hands it to the listener. */
  fun bind(product: Product) {
    binding.imageViewProduct.load(product.primaryPhotoUrl)
    binding.textViewName.text = product.name
    binding.textViewPrice.text = priceFormatter.formatPrice(product.price.price)
    itemView.setOnClickListener { onProductClickListener(product) }
  }
}

/*
 * Callback that receives the product list a RecyclerView now holds.
 */
package catalog.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Product

interface ProductListListener {
    fun onProductListChanged(
        recyclerView: RecyclerView,
        products: List<Product>
    )
}

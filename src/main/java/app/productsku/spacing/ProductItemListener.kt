package app.productsku.spacing

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.ProductsFragment

/**
 * A tap on a product cell of the list: reported as a catalog or search-result click (with the
 * list's category), then the product card opens.
 */
class ProductItemListener(private val fragment: ProductsFragment) : ProductClickListener {

    override fun onProductClick(product: Product) {
        val vm = fragment.vm
        vm.analyticViewModel.trackProductClick(vm.productsMeta.value?.category?.id, product, fragment.isAfterSearch)
        vm.openProduct(product.id)
    }
}

package app.productsku.spacing

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.ProductsFragment

/** A tap on an alternative product of a guide's list opens its card. */
class GuideDeepLinkListener(private val fragment: ProductsFragment) : ProductClickListener {

    override fun onProductClick(product: Product) {
        fragment.vm.openProduct(product.id)
    }
}

package app.productsku.spacing

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.ProductsFragment

/**
 * A tap on a product of a recommendation row inside the list: the product is reported as shown in
 * the list (ProductsAnalyticPlugin.sendProductAnalytic), then its card opens.
 */
class ProductAnalyticListener(private val fragment: ProductsFragment) : (Product) -> Unit {

    override fun invoke(product: Product) {
        fragment.productsAnalyticPlugin.sendProductAnalytic(product)
        fragment.vm.openProduct(product.id)
    }
}

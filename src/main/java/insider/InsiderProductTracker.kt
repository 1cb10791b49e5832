/*
 * Reports shopping activity to the Insider SDK. Each InsiderProductsListener method issues one
 * page-visit or cart call on Insider.Instance and keeps no state. App products are converted to
 * SDK products by createProduct, which copies their fields and typed attributes.
 */
package insider

import app.insider.InsiderProduct as InsiderProduct2
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct

class InsiderProductTracker : InsiderProductsListener {

    override fun refresh() {
        Insider.Instance.cartCleared()
    }

    override fun clearProducts() {
        Insider.Instance.visitHomePage()
    }

    override fun setItems(products: ArrayList<InsiderProduct2>) {
        // Each product is converted on its own, and the results are passed to the cart page as one
        // array.
        Insider.Instance.visitCartPage(products.map { it.createProduct() }.toTypedArray())
    }

    override fun setProductIds(taxonomies: List<String>) {
        Insider.Instance.visitListingPage(taxonomies.toTypedArray())
    }

    override fun addProduct(product: InsiderProduct2) {
        Insider.Instance.visitProductDetailPage(product.createProduct())
    }

    /**
     * The order number is sent with the converted product as a purchase.
     */
    override fun replaceProduct(orderNumber: String, product: InsiderProduct2) {
        Insider.Instance.itemPurchased(orderNumber, product.createProduct())
    }

    override fun removeProduct(product: InsiderProduct2) {
        Insider.Instance.itemAddedToCart(product.createProduct())
    }

    override fun removeProductById(productId: String) {
        Insider.Instance.itemRemovedFromCart(productId)
    }

    /**
     * Builds the SDK product from the required fields and wraps the single taxonomy in a
     * one-element array.
     */
    private fun InsiderProduct2.createProduct(): InsiderProduct {
        return Insider.Instance.createNewProduct(
            id,
            name,
            arrayOf(taxonomy),
            imageUrl,
            price,
            currency
        ).apply {
            // Color, size and quantity are set only when non-null, and quantity goes through
            // toInt() before the SDK receives it.
            color?.let { setColor(it) }
            size?.let { setSize(it) }
            quantity?.let { setQuantity(it.toInt()) }
            // Each attribute uses the setter that matches its QueryParam subtype, as in
            // InsiderCurrentUserImpl.applyParam.
            attributes.forEach { param ->
                when (param) {
                    is QueryParam.StringArrayParam -> setCustomAttributeWithArray(param.key, param.value)
                    is QueryParam.BooleanParam -> setCustomAttributeWithBoolean(param.key, param.value)
                    is QueryParam.StringParam -> setCustomAttributeWithString(param.key, param.value)
                    is QueryParam.DoubleParam -> setCustomAttributeWithDouble(param.key, param.value)
                    is QueryParam.IntParam -> setCustomAttributeWithInt(param.key, param.value)
                }
            }
        }
    }
}

/*
 * Callbacks that change a product list: set ids or items wholesale, add, replace or remove one
 * item by object or id, clear, or refresh.
 */
package app.insider

interface InsiderProductsListener {

    fun refresh()

    fun setProductIds(ids: List<String>)

    fun clearProducts()

    fun setItems(products: ArrayList<InsiderProduct>)

    fun addProduct(item: InsiderProduct)

    fun replaceProduct(productId: String, updated: InsiderProduct)

    fun removeProduct(product: InsiderProduct)

    fun removeProductById(productId: String)
}

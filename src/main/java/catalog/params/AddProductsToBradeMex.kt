/*
 * Gson request body listing SKUs to add, each sent as an id with a quantity, and asking for the
 * cart back in the LITE format.
 */
package catalog.params

import model.ProductSku
import com.google.gson.annotations.SerializedName

class AddProductsToBradeMex(
    @SerializedName("productList")
    private val productList: List<CartItem>,
) {
    /**
     * Корзина запрашивается в сокращенном формате.
     */
    @SerializedName("cartFormat")
    private val cartFormat: String = "LITE"

    class CartItem(
        @SerializedName("id")
        private val product: ProductSku?,
    ) {
        /**
         * Set to 1 for every item built through the constructor, which offers no way to change it.
         */
        @SerializedName("quantity")
        private val quantity: Int? = 1
    }
}

/*
 * Gson request body listing products by id, each wrapped in a ProductIdItem so the JSON is an
 * array of objects with a productId key, plus an optional location.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

class ProductsWithLocationParams(
    //Список id товаров
    @SerializedName("productList")
    private val productList: List<ProductIdItem>,

    @SerializedName("location")
    private val location: ApiLocation?
) {

    class ProductIdItem(
        @SerializedName("productId")
        private val productId: String
    )
}

/*
 * Gson request body that adds one color model and SKU to favourites; the list id defaults to null
 * and the list type is nullable.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

data class AddProductToFavoriteParam(
    @SerializedName("colorModelId")
    val colorModelId: String,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("favouriteListId")
    val favouriteListId: String? = null,
    @SerializedName("favouriteListType")
    val favouriteListType: ApiFavoriteListType?,
)

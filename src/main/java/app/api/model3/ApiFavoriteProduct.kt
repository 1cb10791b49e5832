/*
 * Gson model for a product saved to a favourites list, identified by its own id, SKU id and
 * color-model id, with a creation time and the list's id, type and name.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

data class ApiFavoriteProduct(

    @SerializedName("id")
    val id: String?,

    @SerializedName("skuId")
    val skuId: String?,

    @SerializedName("colorModelId")
    val colorModelId: String?,

    @SerializedName("creationTime")
    val creationTime: LocalDateTime?,

    @SerializedName("favouriteListId")
    val favouriteListId: String? = null,

    @SerializedName("favouriteListType")
    val favouriteListType: ApiFavoriteListType?,

    @SerializedName("favouriteListName")
    val favouriteListName: String? = FAVORITE_LIST_NAME_DEFAULT,

) {

    companion object {
        /**
         * Constructor default for favouriteListName, used when Kotlin code omits that argument,
         * just as favouriteListId then falls back to null.
         */
        const val FAVORITE_LIST_NAME_DEFAULT = "Избранное"
    }
}

/*
 * Gson request body asking for favourite lists by type; FavoriteListTypesRequest is the only
 * subclass and passes the types straight through.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

sealed class FavoriteListTypesParams(
    @SerializedName("favouriteListTypes")
    private val favouriteListTypes: List<ApiFavoriteListType>,
) {
    /**
     * No constructor sets this field, so it stays null.
     */
    @SerializedName("favouriteListIds")
    private val favouriteListIds: List<String>? = null

    class FavoriteListTypesRequest(favouriteListTypes: List<ApiFavoriteListType>) :
        FavoriteListTypesParams(favouriteListTypes)
}

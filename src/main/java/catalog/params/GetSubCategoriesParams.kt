/*
 * Gson request body asking for a category's subcategories by its URI, optionally for a location.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class GetSubCategoriesParams(
    @SerializedName("categoryUri")
    val categoryUri: String,
    @SerializedName("location")
    val location: ApiLocation?
)

/*
 * Gson request body sending the typed query text, with an optional location, for autocomplete
 * data.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class GetAutocompleteDataParams (
    @SerializedName("queryString")
    val queryString: String,
    @SerializedName("location")
    val location: ApiLocation?,
)

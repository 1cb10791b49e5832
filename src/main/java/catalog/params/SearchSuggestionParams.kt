/*
 * Gson request body sending a subquery and an alternative subquery, both required, with an
 * optional location.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

class SearchSuggestionParams(
    @SerializedName("altSubquery")
    private val altSubquery: String,
    @SerializedName("subquery")
    private val subquery: String,
    @SerializedName("location")
    private val location: ApiLocation?
)

/*
 * Gson search request body with nullable subquery and queryText, an optional location and a
 * required query-correction switch.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class GetProductsParams(
    @SerializedName("subquery")
    val subquery: String?,
    @SerializedName("queryText")
    val queryText: String?,
    /**
     * Регион
     */
    @SerializedName("location")
    val location: ApiLocation?,
    /**
     * Не корректировать варианты поиска
     */
    @SerializedName("woQueryTextCorrection")
    val woQueryTextCorrection: Boolean
)

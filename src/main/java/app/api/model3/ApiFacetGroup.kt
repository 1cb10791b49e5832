/*
 * Gson model for one facet group in a response: its id, caption, display type, a subquery string,
 * a site tip and the list of ApiFacetItem values, all nullable.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiFacetDisplayType

data class ApiFacetGroup(

    @SerializedName("facetId")
    val facetId: String?,

    @SerializedName("caption")
    val caption: String?,

    @SerializedName("facetValues")
    val facetValues: List<ApiFacetItem>?,

    @SerializedName("displayType")
    val displayType: ApiFacetDisplayType?,

    @SerializedName("subqueryWoFacetVals")
    val subqueryWoFacetVals: String?,

    @SerializedName("siteTip")
    val siteTip: String?,
)

/*
 * Gson request body asking for one category branch's products, with an optional sort, two optional
 * facet lists under separate keys and an optional location; all fields are private and are only
 * read during serialization.
 */
package catalog.params

import app.api.model3.ApiFacet
import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiGuideSort
import ru.belmevo.geo.api.data.network.api.ApiLocation

class GetCategoryProductsParams(
    @SerializedName("categoryBranchId")
    private val categoryBranchId: String,
    @SerializedName("sort")
    private val sort: ApiGuideSort?,
    @SerializedName("appliedFacets")
    private val appliedFacets: List<ApiFacet>?,
    @SerializedName("altAppliedFacets")
    private val altAppliedFacets: List<ApiFacet>?,
    @SerializedName("location")
    private val location: ApiLocation?,
)

/*
 * Mutable category record whose fields are all nullable and start as null, so it can be built with
 * the no-argument constructor and each field set by its JSON name.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

class ApiCategory {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("uri")
    var uri: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("categoryType")
    var categoryType: String? = null

    @SerializedName("displayCode")
    var displayCode: ApiCatalogDisplayCode? = null
}

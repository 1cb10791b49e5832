package app.api.model3

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

/**
 * Not a data class, so equality is by reference; every field starts null.
 */
class ApiCategory {

    @b_2("id")
    var id: String? = null

    @b_2("name")
    var name: String? = null

    @b_2("uri")
    var uri: String? = null

    @b_2("image")
    var image: String? = null

    @b_2("categoryType")
    var categoryType: String? = null

    @b_2("displayCode")
    var displayCode: ApiCatalogDisplayCode? = null
}

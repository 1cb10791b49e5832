package app.api.model3

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode
import ru.belmevo.catalog.data.remote.model.ApiCatalogMenuItemDeeplinkType

/**
 * sections holds items of this same type, so the menu forms a tree. Only icon has a non-null
 * default.
 */
data class ApiCatalogMenuItem(
    @b_2("name") val name: String?,
    @b_2("linkUrl") val linkUrl: String? = null,
    @b_2("displayCode") val displayCode: ApiCatalogDisplayCode? = null,
    @b_2("icon") val icon: String? = "http://placekitten.com/300/300",
    @b_2("sections") val sections: ArrayList<ApiCatalogMenuItem>? = null,
    @b_2("deeplinkType") val deeplinkType: ApiCatalogMenuItemDeeplinkType? = null
)

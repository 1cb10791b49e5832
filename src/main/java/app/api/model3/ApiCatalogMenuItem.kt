/*
 * Describes one node of a catalog menu tree read from JSON, where each item can nest further items
 * of the same type under sections, forming a hierarchy of any depth.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode
import ru.belmevo.catalog.data.remote.model.ApiCatalogMenuItemDeeplinkType

/**
 * Every field is nullable, so consumers must handle a missing name, link, display code, icon,
 * sections or deeplink type; icon defaults to a fixed image URL.
 */
data class ApiCatalogMenuItem(
    @SerializedName("name") val name: String?,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("displayCode") val displayCode: ApiCatalogDisplayCode? = null,
    @SerializedName("icon") val icon: String? = "http://placekitten.com/300/300",
    @SerializedName("sections") val sections: ArrayList<ApiCatalogMenuItem>? = null,
    @SerializedName("deeplinkType") val deeplinkType: ApiCatalogMenuItemDeeplinkType? = null
)

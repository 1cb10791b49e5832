/*
 * Gson model of a slot banner tied to a service; serviceId and type are typed as
 * ApiServiceItem.IdType and ApiServiceItem.Type, so Gson parses them with those types' handling,
 * while image, url, slot and title are plain strings.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remoteconfig.remote.model.ApiServiceItem

class ApiServiceBanner {
    @SerializedName("bannerId")
    val bannerId: String? = null

    @SerializedName("serviceId")
    val serviceId: ApiServiceItem.IdType? = null

    @SerializedName("type")
    val type: ApiServiceItem.Type? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("title")
    val title: String? = null
}

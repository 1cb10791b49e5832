/*
 * Gson model whose type is read as an enum while value stays a raw JsonObject, leaving its shape
 * to whatever reads it together with type.
 */
package app.api.model22

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiMainInfiniteProductType

class ApiInfiniteProductItem {
    @SerializedName("type")
    val type: ApiMainInfiniteProductType? = null

    @SerializedName("value")
    val value: JsonObject? = null
}

package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * An associated attribute of a SKU as the API sends it (for example, a colour or a length), by id, name and value.
 */
class CurrencyBalance(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)

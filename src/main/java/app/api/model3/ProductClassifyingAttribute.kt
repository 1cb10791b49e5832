package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * A classifying attribute of a product as the API sends it (the product's type, kind...), by id, name and value.
 */
class ProductClassifyingAttribute(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)

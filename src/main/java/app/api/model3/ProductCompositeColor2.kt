package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * The composite colour name of a colour model as the API sends it (for example "black/white").
 */
data class ProductCompositeColor2(
    @SerializedName("text") val text: String?
)

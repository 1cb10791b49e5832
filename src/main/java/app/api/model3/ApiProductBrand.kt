/*
 * Brand name, image and url, each defaulting to an empty string rather than null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductBrand(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("url")
    val url: String? = ""
)

package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Empty-string defaults apply only when omitted; explicit null is kept.
 */
data class ApiProductBrand(
    @b_2("name")
    val name: String? = "",
    @b_2("image")
    val image: String? = "",
    @b_2("url")
    val url: String? = ""
)

/*
 * Gson-mapped parameter object with an order number and two redirect URLs. The Kotlin names
 * successUrl and failUrl are written as "urlSuccess" and "urlFail". As a plain class, its
 * instances compare by identity.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class BnplRedirectUrlsParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("urlSuccess")
    private val successUrl: String,
    @SerializedName("urlFail")
    private val failUrl: String
)

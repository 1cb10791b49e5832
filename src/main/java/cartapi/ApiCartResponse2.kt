/*
 * Gson response body with a nullable full cart and a nullable lite cart, the lite one optional in
 * code.
 */
package cartapi

import api.model2.ApiCartLite
import app.cart.CartFull
import com.google.gson.annotations.SerializedName

data class ApiCartResponse2(
    @SerializedName("cartFull")
    val cartFull: CartFull?,
    @SerializedName("cartLite")
    val cartLite: ApiCartLite? = null
)

/*
 * Gson response body wrapping a nullable full cart from the "cart" key.
 */
package cartapi

import app.cart.CartFull
import com.google.gson.annotations.SerializedName

data class ApiFullCartResponse2(
    @SerializedName("cart")
    val cart: CartFull?
)

/*
 * Reads the cart screen's optional specification id back out of its argument Bundle.
 */
package app.cart.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CartFragmentArgs(

    val specificationId: String? = null
) : NavArgs {

    companion object {


        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
            val __specificationId : String?
            if (bundle.containsKey("specificationId")) {
                __specificationId = bundle.getString("specificationId")
            } else {
                __specificationId = null
            }
            return CartFragmentArgs(__specificationId)
        }
    }
}

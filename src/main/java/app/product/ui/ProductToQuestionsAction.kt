/*
 * Wraps a Product in a navigation action toward the questions destination; its arguments Bundle is
 * built anew on each read, with the product stored under the key "product".
 */
package app.product.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R.id as ViewIds
import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.Product

data class ProductToQuestionsAction(
    val product: Product
) : NavDirections {
    override val actionId: Int = ViewIds.action_productFragment_to_questionsFragment
    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the put method from Product's declared class, so every call takes the same branch;
        // a class with neither interface makes each read throw.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(Product::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "ActionProductFragmentToQuestionsFragment(product=$product)"
}

/*
 * Wraps a Product in a navigation action toward the reviews graph, storing it under the key
 * "product" in a Bundle rebuilt on each read of arguments.
 */
package app.product.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R.id as ViewIds
import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.Product

data class ProductToReviewsAction(
    val product: Product
) : NavDirections {
    override val actionId: Int = ViewIds.action_productFragment_to_reviews_graph
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins when Product implements both; the check uses the declared class, not the
        // instance, and a class with neither makes the read throw.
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

    override fun toString(): String = "ActionProductFragmentToReviewsGraph(product=$product)"
}

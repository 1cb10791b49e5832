/*
 * Describes the navigation action from the product screen to the seller screen, passing one seller
 * object. Each read of the arguments getter chooses how to store the seller in a new Bundle by
 * checking which serialization interface the seller's class implements. Equality, hashing and the
 * text form delegate to the seller object.
 */
package app.product.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductSeller

class ActionProductFragmentToProductSellerFragment(
	public val productSeller: ProductSeller,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_productSellerFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class rather than the instance, so every call takes the
      // same branch; Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(ProductSeller::class.java)) {
        result.putParcelable("productSeller", this.productSeller as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductSeller::class.java)) {
        result.putSerializable("productSeller", this.productSeller as Serializable)
      } else {
        // When the class implements neither interface, every read of arguments throws, so
        // navigating with this direction fails instead of sending no seller.
        throw UnsupportedOperationException(ProductSeller::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductSellerFragment) return false
    if (productSeller != other.productSeller) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productSeller.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductSellerFragment(" +
        "productSeller=$productSeller)"
  }
}

/*
 * Describes the navigation action from the product screen to the best price screen, passing only
 * the product id as a string argument. Each read of the arguments getter builds a new Bundle, and
 * equality, hashing and the text form depend on that id alone.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionProductFragmentToBestPriceFragment(
	public val productId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_bestPriceFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToBestPriceFragment) return false
    if (productId != other.productId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToBestPriceFragment(" +
        "productId=$productId)"
  }
}

/*
 * Describes the navigation action from the product screen to the product set screen, passing one
 * parameters object. Each read of the arguments getter stores that object in a new Bundle under
 * "params", choosing between parcelable and serializable storage based on the parameter class.
 */
package app.product.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.productset.ProductSetParams

class ActionProductFragmentToProductSetFragment(
	public val params: ProductSetParams,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_productSetFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The class is tested rather than the instance, so the branch is fixed for every call, and
      // Parcelable wins when both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(ProductSetParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductSetParams::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        // With neither interface present, every read of arguments throws, and navigation with this
        // direction cannot proceed.
        throw UnsupportedOperationException(ProductSetParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductSetFragment) return false
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    var result = params.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductSetFragment(" +
        "params=$params)"
  }
}

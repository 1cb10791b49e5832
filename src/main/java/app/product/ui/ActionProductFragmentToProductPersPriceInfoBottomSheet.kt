/*
 * Describes the navigation action from the product screen to the personal price info bottom sheet,
 * passing one required argument key string. Each read of the arguments getter builds a new Bundle
 * holding it under "argsKey", and equality, hashing and the text form depend only on that key.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionProductFragmentToProductPersPriceInfoBottomSheet(
	public val argsKey: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_productFragment_to_productPersPriceInfoBottomSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("argsKey", this.argsKey)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductPersPriceInfoBottomSheet) return false
    if (argsKey != other.argsKey) return false
    return true
  }

  override fun hashCode(): Int {
    var result = argsKey.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductPersPriceInfoBottomSheet(" +
        "argsKey=$argsKey)"
  }
}

/*
 * Describes the navigation action that reopens the product screen from itself, carrying a required
 * product id plus an optional sku id and argument key. Each read of the arguments getter builds a
 * new Bundle, and equality, hashing and the text form cover all three values.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionProductFragmentSelf(
	public val productId: String,
	public val skuId: String? = null,
	public val argsKey: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_self

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      // Null values are still stored under their keys, so all three keys are always present in the
      // Bundle, possibly holding null.
      result.putString("skuId", this.skuId)
      result.putString("argsKey", this.argsKey)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentSelf) return false
    if (productId != other.productId) return false
    if (skuId != other.skuId) return false
    if (argsKey != other.argsKey) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    result = 31 * result + (skuId?.hashCode() ?: 0)
    result = 31 * result + (argsKey?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentSelf(" +
        "productId=$productId, " +
        "skuId=$skuId, " +
        "argsKey=$argsKey)"
  }
}

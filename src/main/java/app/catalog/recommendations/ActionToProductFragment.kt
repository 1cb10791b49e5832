/*
 * Describes one navigation action, identified by a fixed resource id, whose arguments are a
 * required productId and an optional skuId and argsKey, packed into a Bundle as strings.
 */
package app.catalog.recommendations

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionToProductFragment(
    public val productId: String,
    public val skuId: String?,
    public val argsKey: String?) : NavDirections {
  /**
   * Builds a new Bundle on every read. All three keys are always written, so a null skuId or
   * argsKey is stored as a key holding null.
   */
  override public val arguments: Bundle get() {
    val result = Bundle()
    result.putString("productId", this.productId)
    result.putString("skuId", this.skuId)
    result.putString("argsKey", this.argsKey)
    return result
  }

  override public val actionId: Int = R.id.action_individualRecsFragment_to_productFragment

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so an instance of a subclass never equals this one.
    if (other == null || other::class != this::class) return false
    other as ActionToProductFragment
    if (productId != other.productId) return false
    if (skuId != other.skuId) return false
    if (argsKey != other.argsKey) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = productId.hashCode()
    // Null fields hash as 0, which agrees with equals treating two nulls as equal.
    result = 31 * result + (skuId?.hashCode() ?: 0)
    result = 31 * result + (argsKey?.hashCode() ?: 0)
    return result
  }

  override public fun toString(): String {
    val sb = StringBuilder()
    sb.append("ActionIndividualRecsFragmentToProductFragment(")
    sb.append("productId=")
    sb.append(productId)
    sb.append(", ")
    sb.append("skuId=")
    sb.append(skuId)
    sb.append(", ")
    sb.append("argsKey=")
    sb.append(argsKey)
    sb.append(")")
    return sb.toString()
  }
}

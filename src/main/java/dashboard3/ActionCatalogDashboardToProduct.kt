/*
 * Navigates from the dashboard to a product screen with a required product id and an optional SKU
 * id and args key. arguments writes all three strings into a new Bundle, and a null SKU or key is
 * stored as a null entry under its key rather than left out. Equality compares all three values.
 */
package dashboard3

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionCatalogDashboardToProduct(
  productId: String,
  skuId: String?,
  argsKey: String?,
) : NavDirections {

  override val actionId: Int get() = R.id.action_catalogDashboardFragment_to_productFragment

  override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("skuId", this.skuId)
      result.putString("argsKey", this.argsKey)

      return result
    }

  private val productId: String

  private val skuId: String?

  private val argsKey: String?

  init {
    this.productId = productId
    this.skuId = skuId
    this.argsKey = argsKey
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionCatalogDashboardToProduct) {
      return false
    }

    val that: ActionCatalogDashboardToProduct = other
    if (this.productId != that.productId) {
      return false
    }
    if (this.skuId != that.skuId) {
      return false
    }
    if (this.argsKey != that.argsKey) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    var result: Int = this.productId.hashCode()
    // Example: with skuId and argsKey both null, the result is 31 * (31 * h) + 0, which is 961
    // times the product id's hash h, wrapping on Int overflow.
    result = 31 * result + (this.skuId?.hashCode() ?: 0)
    result = 31 * result + (this.argsKey?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ActionCatalogDashboardFragmentToProductFragment(productId=" + this.productId +
        ", skuId=" + this.skuId + ", argsKey=" + this.argsKey + ")"
  }
}

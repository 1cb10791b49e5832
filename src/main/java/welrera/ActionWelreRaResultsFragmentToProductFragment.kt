/*
 * Navigation action from the results screen to the product screen. It packs the product id,
 * optional sku id and args key into a Bundle, and a null value is stored as a null entry.
 */
package welrera

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionWelreRaResultsFragmentToProductFragment(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {

  override val actionId: Int = R.id.action_welreRaResultsFragment_to_productFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
  get() {
    val result = Bundle()
    result.putString("productId", this.productId)
    result.putString("skuId", this.skuId)
    result.putString("argsKey", this.argsKey)
    return result
  }
}

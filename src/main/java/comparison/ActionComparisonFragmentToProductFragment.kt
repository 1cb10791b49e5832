/*
 * Navigation action from the comparison screen to the product screen: the product id and the
 * optional SKU and args key are packed into a Bundle under matching string keys.
 */
package comparison

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionComparisonFragmentToProductFragment(public val productId: String, public val skuId: String?, public val argsKey: String?) : NavDirections {
  override val actionId: Int = R.id.action_comparisonFragment_to_productFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        // Null skuId or argsKey values are still put into the Bundle as keys with a null value.
        result.putString("skuId", this.skuId)
        result.putString("argsKey", this.argsKey)
        return result
    }
}

/*
 * Navigation action from the comparison screen to the recommendations screen; it passes the
 * product id and a slot name as Bundle strings.
 */
package comparison

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/**
 * Callers that give no slot get "COMPARE_3".
 */
data class ActionComparisonFragmentToRecommendationsFragment(public val productId: String, public val slot: String = "COMPARE_3") : NavDirections {
  override val actionId: Int = R.id.action_comparisonFragment_to_recommendationsFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("slot", this.slot)
        return result
    }
}

/*
 * Describes the navigation action from the product screen to the recommendations screen, passing
 * an array of recommendation product groups. Each read of the arguments getter builds a new Bundle
 * with that array stored as parcelables under "list".
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.RecommendationProductsGroup

class ActionProductFragmentToProductRecommendationsFragment(
	public val list: Array<RecommendationProductsGroup>,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_productFragment_to_productRecommendationsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("list", this.list)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductRecommendationsFragment) return false
    if (list != other.list) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash comes from the array's elements through contentHashCode rather than from the array
    // object itself.
    var result = list.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductRecommendationsFragment(" +
        "list=${list.contentToString()})"
  }
}

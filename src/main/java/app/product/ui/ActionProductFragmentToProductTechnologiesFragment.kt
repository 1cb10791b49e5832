/*
 * Describes the navigation action from the product screen to the technologies screen, passing an
 * array of product technologies. Each read of the arguments getter builds a new Bundle with the
 * array stored as parcelables under "technologies".
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductTechnology

class ActionProductFragmentToProductTechnologiesFragment(
	public val technologies: Array<ProductTechnology>,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_productTechnologiesFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("technologies", this.technologies)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductTechnologiesFragment) return false
    if (technologies != other.technologies) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is derived from the array's elements through contentHashCode, and the text form
    // lists each element.
    var result = technologies.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductTechnologiesFragment(" +
        "technologies=${technologies.contentToString()})"
  }
}

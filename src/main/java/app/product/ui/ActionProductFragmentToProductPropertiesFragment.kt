/*
 * Describes the navigation action from the product screen to the properties screen, passing an
 * array of property items. Each read of the arguments getter builds a new Bundle with the array
 * stored as parcelables under "properties".
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem

class ActionProductFragmentToProductPropertiesFragment(
	public val properties: Array<PropertyItem>,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_productPropertiesFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("properties", this.properties)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductPropertiesFragment) return false
    if (properties != other.properties) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed from the array's elements through contentHashCode, and the text form
    // also lists each element.
    var result = properties.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductPropertiesFragment(" +
        "properties=${properties.contentToString()})"
  }
}

/*
 * Describes the navigation action from the product screen to the barcode screen, passing one
 * required barcode string. Each read of the arguments getter builds a new Bundle holding it under
 * "barcode", and equality, hashing and the text form depend on that string alone.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionProductFragmentToProductBarcodeFragment(
	public val barcode: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_productBarcodeFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("barcode", this.barcode)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToProductBarcodeFragment) return false
    if (barcode != other.barcode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = barcode.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToProductBarcodeFragment(" +
        "barcode=$barcode)"
  }
}

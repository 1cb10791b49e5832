/*
 * Describes a navigation action from the ordering screen to the SeldeVo screen, taking an optional
 * single order number and an optional array of order numbers, both null by default.
 */
package app.ordering.factories

import android.os.Bundle
import java.util.Arrays
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

public class ActionOrderingToSeldeVo(
  public val orderNumber: String? = null,
  public val orderNumbers: Array<String>? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_orderingFragment_to_seldeVoFragment

  @Suppress("UNCHECKED_CAST")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Both keys are written on every access, even when a value is null. The single number goes
    // under "egcOrderNumber", a key that does not match its property name.
    result.putStringArray("orderNumbers", this.orderNumbers)
    result.putString("egcOrderNumber", this.orderNumber)
    return result
  }


  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other.javaClass != javaClass) return false
    other as ActionOrderingToSeldeVo
    if (this.orderNumbers != other.orderNumbers) return false
    if (orderNumber != other.orderNumber) return false
    return true
  }

  public override fun hashCode(): Int {
    // Arrays.hashCode hashes the element contents and gives 0 for a null array. The order number
    // is then mixed in as 31 * result + its hash, or + 0 when it is null.
    var result = Arrays.hashCode(orderNumbers)
    result = 31 * result + (orderNumber?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionOrderingFragmentToSeldeVoFragment(orderNumbers=" +
      "${Arrays.toString(orderNumbers)}, orderNumber=$orderNumber)"
}

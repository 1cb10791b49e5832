/*
 * Describes a navigation action from the ordering screen to the order receiver screen, carrying
 * OrderReceiverFragment.Params. The getter puts the params into a new Bundle under key "params".
 * It tries putParcelable first, falls back to putSerializable, and throws
 * UnsupportedOperationException if the type supports neither.
 */
package app.ordering.factories

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment

public class ActionOrderingToOrderReceiver(
  public val params: OrderReceiverFragment.Params,
) : NavDirections {
  public override val actionId: Int = R.id.action_orderingFragment_to_orderReceiverFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The choice rests on the declared Params class, not the runtime object, so the same branch
    // runs on every access.
    if (Parcelable::class.java.isAssignableFrom(OrderReceiverFragment.Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderReceiverFragment.Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(OrderReceiverFragment.Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other.javaClass != javaClass) return false
    other as ActionOrderingToOrderReceiver
    if (this.params != other.params) return false
    return true
  }

  /**
   * Uses only the params' hash, which keeps it consistent with equals comparing only params.
   */
  public override fun hashCode(): Int {
    var result = params.hashCode()
    return result
  }

  public override fun toString(): String = "ActionOrderingFragmentToOrderReceiverFragment(params=$params)"
}

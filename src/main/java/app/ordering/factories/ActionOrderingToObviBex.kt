/*
 * Describes a navigation action from the ordering screen to the ObviBex screen, carrying one
 * ObviBexParams value. Each read of arguments yields a new Bundle holding the params under key
 * "params". The params are written as Parcelable when ObviBexParams implements it, else as
 * Serializable, and a type implementing neither makes the getter throw. Two actions are equal when
 * they are of the same class and their params are equal.
 */
package app.ordering.factories

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.obvibex.ObviBexParams

public class ActionOrderingToObviBex(
  public val params: ObviBexParams,
) : NavDirections {
  public override val actionId: Int = R.id.action_orderingFragment_to_obviBexFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ObviBexParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ObviBexParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(ObviBexParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This is an exact class check, so an instance of a subclass never equals this one.
    if (other == null || other.javaClass != javaClass) return false
    other as ActionOrderingToObviBex
    if (this.params != other.params) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = params.hashCode()
    return result
  }

  public override fun toString(): String = "ActionOrderingFragmentToObviBexFragment(params=$params)"
}

/*
 * Navigation arguments holding a single BonusCoupon. fromBundle rebuilds them from a Bundle and
 * throws when the coupon key is absent or its value is null; equals, hashCode and toString all
 * depend on the coupon alone.
 */
package app.profile.bonus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.profile.data.model.BonusCoupon

class PromoBonusArgs(val bonusCoupon: BonusCoupon) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison, so an instance of a subclass never equals a PromoBonusArgs.
    if (other == null || this::class.java !== other::class.java) return false
    val that = other as PromoBonusArgs
    if (this.bonusCoupon != that.bonusCoupon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.bonusCoupon.hashCode()
    return result
  }

  override fun toString(): String {
    return "PromoBonusDialogFragmentArgs(bonusCoupon=" + this.bonusCoupon + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoBonusArgs {
      // Set before reading, so the bundle can unparcel BonusCoupon with this class's loader.
      bundle.classLoader = PromoBonusArgs::class.java.classLoader
      if (!bundle.containsKey("bonusCoupon")) {
        throw IllegalArgumentException("Required argument \"bonusCoupon\" is missing and does not have an android:defaultValue")
      } else if (!Parcelable::class.java.isAssignableFrom(BonusCoupon::class.java) && !Serializable::class.java.isAssignableFrom(BonusCoupon::class.java)) {
        // Reached only when BonusCoupon implements neither Parcelable nor Serializable.
        throw UnsupportedOperationException(BonusCoupon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        // A stored value of another type fails this cast with ClassCastException; a stored null
        // passes the cast and is rejected by the check below.
        val bonusCoupon = bundle.get("bonusCoupon") as BonusCoupon?
        if (bonusCoupon == null) {
          throw IllegalArgumentException("Argument \"bonusCoupon\" is marked as non-null but was passed a null value.")
        } else {
          return PromoBonusArgs(bonusCoupon)
        }
      }
    }
  }
}

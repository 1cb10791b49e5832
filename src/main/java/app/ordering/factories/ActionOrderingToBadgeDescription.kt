/*
 * Describes a navigation action from the ordering screen to the badge description screen, carrying
 * one CartItemBadge. The arguments getter builds a fresh Bundle on every read and stores the badge
 * under key "badge". It writes the badge as Parcelable if CartItemBadge implements Parcelable,
 * otherwise as Serializable, and throws UnsupportedOperationException if neither applies. Equality
 * and hash depend only on the badge.
 */
package app.ordering.factories

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.CartItemBadge

public class ActionOrderingToBadgeDescription(
  public val badge: CartItemBadge,
) : NavDirections {
  public override val actionId: Int = R.id.action_orderingFragment_to_badgeDescriptionFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
      result.putParcelable("badge", this.badge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
      result.putSerializable("badge", this.badge as Serializable)
    } else {
      throw UnsupportedOperationException(CartItemBadge::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Returns the same value as actionId.
   */
  public fun b(): Int = actionId

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other.javaClass != javaClass) return false
    other as ActionOrderingToBadgeDescription
    if (this.badge != other.badge) return false
    return true
  }

  /**
   * The hash is the badge's own hash, so two actions with equal badges hash alike, matching
   * equals.
   */
  public override fun hashCode(): Int {
    var result = badge.hashCode()
    return result
  }

  public override fun toString(): String = "ActionOrderingFragmentToBadgeDescriptionFragment(badge=$badge)"
}

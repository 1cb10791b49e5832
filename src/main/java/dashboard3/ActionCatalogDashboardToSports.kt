/*
 * Describes navigation from the catalog dashboard to the sports screen and carries one flag.
 * actionId names the graph action. Each read of arguments builds a fresh Bundle holding the flag
 * under "isFromDashboard".
 */
package dashboard3

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionCatalogDashboardToSports(isFromDashboard: Boolean = false) : NavDirections {

  override val actionId: Int get() = R.id.action_catalogDashboardFragment_to_sportsFragment

  override val arguments: Bundle get() {
      val result = Bundle()
      // The key must match the argument name the destination reads, and false is sent when the
      // caller gives no value.
      result.putBoolean("isFromDashboard", this.isFromDashboard)

      return result
    }

  private val isFromDashboard: Boolean

  init {
    this.isFromDashboard = isFromDashboard
  }

  /**
   * Only the flag is compared, so two instances with the same value are interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionCatalogDashboardToSports) {
      return false
    }

    val that: ActionCatalogDashboardToSports = other
    if (this.isFromDashboard != that.isFromDashboard) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    return this.isFromDashboard.hashCode()
  }

  public override fun toString(): String {
    return "ActionCatalogDashboardFragmentToSportsFragment(isFromDashboard=" + this.isFromDashboard +
        ")"
  }
}

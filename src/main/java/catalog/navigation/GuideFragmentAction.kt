/*
 * Navigation action to the guide screen that carries one guide ID. The arguments getter builds a
 * new Bundle on every read with the ID under the key guideId, and two actions are equal exactly
 * when their IDs are equal, so hashCode is just the ID's hash.
 */
package catalog.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionGlobalGuideFragment(
  val guideId: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_guideFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      _args.putString("guideId", this.guideId)
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalGuideFragment

    if (guideId != other.guideId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = guideId.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionGlobalGuideFragment(" +
        "guideId=" + guideId +
        ")"
  }
}

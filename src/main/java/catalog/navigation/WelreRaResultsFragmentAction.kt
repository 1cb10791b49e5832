/*
 * Navigation action whose id is R.id.action_global_welreRaResultsFragment, carrying one file path
 * string. Each read of arguments returns a fresh Bundle holding the path under filePath, and
 * equality and hashing use only the path, so two actions with the same path compare equal.
 */
package catalog.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionGlobalWelreRaResultsFragment(
  val filePath: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_welreRaResultsFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      _args.putString("filePath", this.filePath)
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalWelreRaResultsFragment

    if (filePath != other.filePath) return false

    return true
  }

  override fun hashCode(): Int {
    var result = filePath.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionGlobalWelreRaResultsFragment(" +
        "filePath=" + filePath +
        ")"
  }
}

/*
 * Navigation action whose id is R.id.action_global_productZenbeTecFragment, carrying one argsKey
 * string. Each read of arguments returns a fresh Bundle holding that string under argsKey, and
 * equality and hashing use only argsKey, so two actions built with the same key compare equal.
 */
package catalog.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionGlobalProductZenbeTecFragment(
  val argsKey: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_productZenbeTecFragment

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val _args = Bundle()
      _args.putString("argsKey", this.argsKey)
      return _args
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionGlobalProductZenbeTecFragment

    if (argsKey != other.argsKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = argsKey.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionGlobalProductZenbeTecFragment(" +
        "argsKey=" + argsKey +
        ")"
  }
}

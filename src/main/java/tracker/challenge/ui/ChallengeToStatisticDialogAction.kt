/*
 * Navigation action from the challenge screen to its statistics dialog. It carries the challenge
 * id under the key "id", and equality and hashing use only that id.
 */
package tracker.challenge.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ChallengeToStatisticDialogAction(private val id: Long) : NavDirections {
  override val actionId: Int = R.id.action_challengeFragment_to_challengeStatisticDialogFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so no two callers share one.
      val result = Bundle()
      result.putLong("id", this@ChallengeToStatisticDialogAction.id)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChallengeToStatisticDialogAction) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionChallengeFragmentToChallengeStatisticDialogFragment(" +
        "id=" + id +
        ")"
  }
}

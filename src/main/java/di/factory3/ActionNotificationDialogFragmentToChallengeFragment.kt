/*
 * Navigation action from the notification dialog to the challenge destination, carrying an id and
 * a participateOnStart flag. The navigation component reads actionId and arguments, and the
 * value-based equals, hashCode and toString compare or print only those two arguments.
 */
package di.factory3

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

public class ActionNotificationDialogFragmentToChallengeFragment(
  public val id: Long,
  public val participateOnStart: Boolean,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_notificationDialogFragment_to_challengeFragment

  public override val arguments: Bundle
    get() {
      // A fresh Bundle is built on every read, so callers never share one. Its keys must match the
      // argument names the destination reads.
      val result = Bundle()
      result.putLong("id", this.id)
      result.putBoolean("participateOnStart", this.participateOnStart)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNotificationDialogFragmentToChallengeFragment) return false

    if (id != other.id) return false
    if (participateOnStart != other.participateOnStart) return false

    return true
  }

  public override fun hashCode(): Int {
    // For id 5 and participateOnStart true, the result is 31 * 5 + 1231 = 1386.
    var result = id.hashCode()
    result = 31 * result + participateOnStart.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNotificationDialogFragmentToChallengeFragment(id=$id," +
        " participateOnStart=$participateOnStart)"
  }
}

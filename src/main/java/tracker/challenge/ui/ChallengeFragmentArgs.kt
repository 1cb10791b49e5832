/*
 * Typed arguments for the challenge screen. They are read from a Bundle by fromBundle and compared
 * by value over both fields.
 */
package tracker.challenge.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class ChallengeFragmentArgs(
  val id: Long,
  val participateOnStart: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any key is read.
      bundle.classLoader = ChallengeFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        // The id has no fallback, so a Bundle without "id" fails with IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __participateOnStart : Boolean
      if (bundle.containsKey("participateOnStart")) {
        __participateOnStart = bundle.getBoolean("participateOnStart")
      } else {
        // A missing "participateOnStart" key means false.
        __participateOnStart = false
      }
      return ChallengeFragmentArgs(__id, __participateOnStart)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChallengeFragmentArgs) return false

    if (id != other.id) return false
    if (participateOnStart != other.participateOnStart) return false

    return true
  }

  override fun hashCode(): Int {
    // Computes 31 * hash(id) + hash(flag), which matches equals over the same two fields.
    var result = id.hashCode()
    result = 31 * result + participateOnStart.hashCode()
    return result
  }

  override fun toString(): String {
    return "ChallengeFragmentArgs(" +
        "id=" + id +
        ", participateOnStart=" + participateOnStart +
        ")"
  }
}

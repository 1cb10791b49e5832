/*
 * Reads the player screen's three string arguments from a navigation Bundle. trainingId and
 * videoId are required, and a missing key or a null value throws IllegalArgumentException.
 * sessionId is optional: a missing key gives an empty string, but a key that is present and holds
 * null still throws.
 */
package app.trainings.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerFragmentArgs(
  val trainingId: String,
  val videoId: String,
  val sessionId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
      // The class loader is set before reading so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(PlayerFragmentArgs::class.java.classLoader)
      val __trainingId : String
      if (bundle.containsKey("trainingId")) {
        __trainingId = bundle.getString("trainingId") ?: throw IllegalArgumentException("Argument \"trainingId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"trainingId\" is missing and does not have an android:defaultValue")
      }
      val __videoId : String
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      val __sessionId : String
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId") ?: throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
      } else {
        __sessionId = ""
      }
      return PlayerFragmentArgs(__trainingId, __videoId, __sessionId)
    }
  }
}

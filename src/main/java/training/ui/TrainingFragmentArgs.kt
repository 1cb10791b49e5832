/*
 * Holds the required training id navigation argument and rebuilds it from a Bundle, setting the
 * class loader first. fromBundle throws IllegalArgumentException both when the key is missing and
 * when it is present with a null value.
 */
package training.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrainingFragmentArgs(
  val trainingId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingFragmentArgs {
      bundle.classLoader = TrainingFragmentArgs::class.java.classLoader
      val __trainingId : String?
      if (bundle.containsKey("trainingId")) {
        __trainingId = bundle.getString("trainingId")
        // getString returns null both for a stored null and for a value of another type, so the
        // non-null constructor needs this check.
        if (__trainingId == null) {
          throw IllegalArgumentException("Argument \"trainingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingId\" is missing and does not have an android:defaultValue")
      }
      return TrainingFragmentArgs(__trainingId)
    }
  }
}

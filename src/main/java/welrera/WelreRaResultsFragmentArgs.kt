/*
 * Reads the results screen's required filePath argument from a navigation Bundle.
 */
package welrera

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelreRaResultsFragmentArgs(
    val filePath: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelreRaResultsFragmentArgs {
      // Set before reading so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(WelreRaResultsFragmentArgs::class.java.getClassLoader())
      val __filePath : String?
      if (bundle.containsKey("filePath")) {
        __filePath = bundle.getString("filePath")
        if (__filePath == null) {
          throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
      }
      return WelreRaResultsFragmentArgs(__filePath)
    }
  }
}

/*
 * Rebuilds the detail fragment's one required argument, zenriDexId, from a navigation Bundle.
 */
package zenridex.detail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ZenriDexDetailFragmentArgs(
  public val zenriDexId: String
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZenriDexDetailFragmentArgs {
      bundle.setClassLoader(ZenriDexDetailFragmentArgs::class.java.classLoader)
      // A missing key and a key mapped to null both throw IllegalArgumentException, so any
      // returned instance holds a non-null id.
      val __zenriDexId : String?
      if (bundle.containsKey("zenriDexId")) {
        __zenriDexId = bundle.getString("zenriDexId")
        if (__zenriDexId == null) {
          throw IllegalArgumentException("Argument \"zenriDexId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zenriDexId\" is missing and does not have an android:defaultValue")
      }
      return ZenriDexDetailFragmentArgs(__zenriDexId)
    }
  }
}

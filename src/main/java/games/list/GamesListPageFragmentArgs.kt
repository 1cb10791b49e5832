/*
 * Holds the single boolean navigation argument for the games list page and rebuilds it from a
 * Bundle, setting the bundle's class loader before reading.
 */
package games.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class GamesListPageFragmentArgs(
  public val isTabActive: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GamesListPageFragmentArgs {
      bundle.classLoader = GamesListPageFragmentArgs::class.java.classLoader
      val __isTabActive : Boolean
      // This check is needed because getBoolean alone would quietly return false for a missing
      // key.
      if (bundle.containsKey("isTabActive")) {
        __isTabActive = bundle.getBoolean("isTabActive")
      } else {
        throw IllegalArgumentException("Required argument \"isTabActive\" is missing and does not have an android:defaultValue")
      }
      return GamesListPageFragmentArgs(__isTabActive)
    }
  }
}

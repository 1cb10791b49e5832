/*
 * Arguments of the catalog screen, read from a Bundle with defaults of an empty tags string and
 * false for isEmpty.
 */
package app.trainings.catalog

import android.os.Bundle
import androidx.navigation.NavArgs

data class CatalogFragmentArgs(
  val tags: String = "",
  val isEmpty: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    @SuppressWarnings("CheckResult")
    public fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
      bundle.setClassLoader(CatalogFragmentArgs::class.java.classLoader)
      val __tags : String
      if (bundle.containsKey("tags")) {
        // A key that is present but holds null is rejected with an exception, while a missing key
        // falls back to the empty default.
        __tags = bundle.getString("tags") ?: throw IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.")
      } else {
        __tags = ""
      }
      val __isEmpty : Boolean
      if (bundle.containsKey("isEmpty")) {
        __isEmpty = bundle.getBoolean("isEmpty")
      } else {
        __isEmpty = false
      }
      return CatalogFragmentArgs(__tags, __isEmpty)
    }
  }
}

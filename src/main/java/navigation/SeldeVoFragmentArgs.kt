/*
 * Reads the submitted orders screen's arguments from a navigation bundle; both are optional and
 * default to null.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The submitted orders' screen arguments: the placed orders' numbers, or one gift card order's number. */
public data class SeldeVoFragmentArgs(
  public val orderNumbers: Array<String>? = null,
  public val egcOrderNumber: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeldeVoFragmentArgs {
      bundle.setClassLoader(SeldeVoFragmentArgs::class.java.classLoader)
      // containsKey guards each read, so an absent key gives null instead of failing; a key that
      // is present but holds null also gives null.
      val __orderNumbers : Array<String>? = if (bundle.containsKey("orderNumbers")) bundle.getStringArray("orderNumbers") else null
      val __egcOrderNumber : String? = if (bundle.containsKey("egcOrderNumber")) bundle.getString("egcOrderNumber") else null
      return SeldeVoFragmentArgs(__orderNumbers, __egcOrderNumber)
    }
  }
}

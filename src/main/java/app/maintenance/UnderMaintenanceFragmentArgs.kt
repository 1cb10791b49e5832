/*
 * Carries one message argument for a navigation destination and rebuilds it from a Bundle, falling
 * back to an empty message when the key is absent.
 */
package app.maintenance

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavArgs

public data class UnderMaintenanceFragmentArgs(
  @JvmField
  public val message: String = "",
) : NavArgs {
  public companion object {
    @JvmStatic
    @CheckResult
    public fun fromBundle(bundle: Bundle): UnderMaintenanceFragmentArgs {
      bundle.classLoader = UnderMaintenanceFragmentArgs::class.java.classLoader
      val __message : String
      if (bundle.containsKey("message")) {
        // If the key is present but holds null, the value is rejected instead of defaulted.
        __message = bundle.getString("message") ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      } else {
        __message = ""
      }
      return UnderMaintenanceFragmentArgs(__message)
    }
  }
}

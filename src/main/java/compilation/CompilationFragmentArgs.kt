/*
 * Typed navigation arguments for the compilation screen, rebuilt from a Bundle that must hold a
 * non-null compilationId string.
 */
package compilation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompilationFragmentArgs(
    val compilationId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompilationFragmentArgs {
      // The class loader is set before any read so that values are unparcelled with this class's
      // loader.
      bundle.setClassLoader(CompilationFragmentArgs::class.java.classLoader)
      val __compilationId : String?
      if (bundle.containsKey("compilationId")) {
        __compilationId = bundle.getString("compilationId")
        if (__compilationId == null) {
          throw IllegalArgumentException("Argument \"compilationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"compilationId\" is missing and does not have an android:defaultValue")
      }
      return CompilationFragmentArgs(__compilationId)
    }
  }
}

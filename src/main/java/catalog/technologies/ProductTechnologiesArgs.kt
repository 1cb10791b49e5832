/*
 * Carries the technologies navigation argument. fromBundle reads a Parcelable array from a Bundle
 * into this holder, and equals, hashCode and toString expose it. A missing key or a null array is
 * rejected with IllegalArgumentException, so technologies is never null.
 */
package catalog.technologies

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.ProductTechnology
import java.util.Arrays

class ProductTechnologiesArgs(
  val technologies: Array<ProductTechnology>
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProductTechnologiesArgs) {
      return false
    }
    // Arrays are compared by reference here, as in a data class.
    if (technologies != other.technologies) {
      return false
    }
    return true
  }

  /**
   * The hash is based on content and follows each element's own hashCode; an empty array hashes to
   * 1.
   */
  override fun hashCode(): Int {
    return Arrays.hashCode(technologies)
  }

  override fun toString(): String {
    return "ProductTechnologiesFragmentArgs(technologies=" + Arrays.toString(technologies) + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductTechnologiesArgs {
      // The class loader must be set before getParcelableArray so the ProductTechnology elements
      // can be unparcelled. Each element is then cast, and one of another class throws
      // ClassCastException.
      bundle.setClassLoader(ProductTechnologiesArgs::class.java.classLoader)
      val __technologies: Array<ProductTechnology>?
      if (bundle.containsKey("technologies")) {
        val technologiesArray = bundle.getParcelableArray("technologies")
        if (technologiesArray != null) {
          __technologies = technologiesArray.map { it as ProductTechnology }.toTypedArray()
        } else {
          __technologies = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"technologies\" is missing and does not have an android:defaultValue")
      }
      if (__technologies == null) {
        throw IllegalArgumentException("Argument \"technologies\" is marked as non-null but was passed a null value.")
      }
      return ProductTechnologiesArgs(__technologies)
    }
  }

}

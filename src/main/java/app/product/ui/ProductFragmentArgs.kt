/*
 * Holds the arguments the product screen receives and rebuilds them from a Bundle. The product id
 * is required and non-null, while the sku id and argument key fall back to null when their keys
 * are absent. Equality, hashing and the text form cover all three values.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class ProductFragmentArgs(
	public val productId: String,
	public val skuId: String? = null,
	public val argsKey: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductFragmentArgs {
      // Setting the class loader first means any values read from the Bundle are resolved with
      // this class's loader.
      bundle.setClassLoader(ProductFragmentArgs::class.java.classLoader)
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A key that is present but holds null is rejected just like a missing key, because the
        // product id is non-null.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __skuId : String?
      if (bundle.containsKey("skuId")) {
        __skuId = bundle.getString("skuId")
      } else {
        // An absent key and a key stored with null both end up as null here, so callers cannot
        // tell the two apart.
        __skuId = null
      }
      val __argsKey : String?
      if (bundle.containsKey("argsKey")) {
        __argsKey = bundle.getString("argsKey")
      } else {
        __argsKey = null
      }
      return ProductFragmentArgs(__productId, __skuId, __argsKey)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductFragmentArgs) return false
    if (productId != other.productId) return false
    if (skuId != other.skuId) return false
    if (argsKey != other.argsKey) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields add 0 at their step; for example, a product id "a" (hash 97) with no sku id or
    // key gives 97 * 31 * 31 = 93217.
    var result = productId.hashCode()
    result = 31 * result + (skuId?.hashCode() ?: 0)
    result = 31 * result + (argsKey?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ProductFragmentArgs(" +
        "productId=$productId, " +
        "skuId=$skuId, " +
        "argsKey=$argsKey)"
  }
}

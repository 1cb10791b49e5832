/*
 * Holds the four string arguments of the product recommendations screen and rebuilds them from a
 * Bundle through fromBundle. All four arguments are required: fromBundle reads caption,
 * productIds, slot and strategyId in that order. It throws IllegalArgumentException at the first
 * one that is missing or null, so the constructor only ever receives non-null values.
 */
package app.catalog.recommendations

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductRecommendationsFragmentArgs(
    val caption: String,
    val productIds: String,
    val slot: String,
    val strategyId: String) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductRecommendationsFragmentArgs {
      // Sets this class's loader on the bundle before any key is read, because the Bundle uses
      // that loader when it unparcels its contents.
      bundle.setClassLoader(ProductRecommendationsFragmentArgs::class.java.classLoader)
      val __caption : String?
      if (bundle.containsKey("caption")) {
        __caption = bundle.getString("caption")
        // A key that is present but holds null is a separate failure from an absent key, and each
        // case has its own message.
        if (__caption == null) {
          throw IllegalArgumentException("Argument \"caption\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue")
      }
      val __productIds : String?
      if (bundle.containsKey("productIds")) {
        __productIds = bundle.getString("productIds")
        if (__productIds == null) {
          throw IllegalArgumentException("Argument \"productIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productIds\" is missing and does not have an android:defaultValue")
      }
      val __slot : String?
      if (bundle.containsKey("slot")) {
        __slot = bundle.getString("slot")
        if (__slot == null) {
          throw IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slot\" is missing and does not have an android:defaultValue")
      }
      val __strategyId : String?
      if (bundle.containsKey("strategyId")) {
        __strategyId = bundle.getString("strategyId")
        if (__strategyId == null) {
          throw IllegalArgumentException("Argument \"strategyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"strategyId\" is missing and does not have an android:defaultValue")
      }
      return ProductRecommendationsFragmentArgs(__caption, __productIds, __slot, __strategyId)
    }
  }
}

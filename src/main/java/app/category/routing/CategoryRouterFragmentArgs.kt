/*
 * Reads the category router screen's single required argument back from a Bundle, and rejects a
 * value that is missing or null.
 */
package app.category.routing

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryRouterFragmentArgs(
    val categoryUri: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryRouterFragmentArgs {
            // Sets this class's loader on the bundle before any read, so stored values are
            // unpacked with the app's classes.
            bundle.classLoader = CategoryRouterFragmentArgs::class.java.classLoader
            return CategoryRouterFragmentArgs(
                if (bundle.containsKey("categoryUri")) {
                    bundle.getString("categoryUri") ?: throw IllegalArgumentException("Argument \"categoryUri\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"categoryUri\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}

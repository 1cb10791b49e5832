/*
 * Turns a navigation bundle back into the reviews screen's argument and throws
 * IllegalArgumentException when the product is missing or null.
 */
package ru.belmevo.catalog.presentation.reviews

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.Product

/** The reviews screen's argument: the product whose reviews it shows (ProductToReviewsAction puts it under "product"). */
data class ReviewsFragmentArgs(val product: Product) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // The class loader has to be set before reading, so that the Product parcelable can be
            // rebuilt from the app's classes.
            bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are checked apart, each with its own message.
            if (!bundle.containsKey("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // This deprecated untyped overload works on every API level, unlike the class-taking
            // one.
            @Suppress("DEPRECATION")
            val product = bundle.getParcelable<Product>("product")
                ?: throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
            return ReviewsFragmentArgs(product)
        }
    }
}

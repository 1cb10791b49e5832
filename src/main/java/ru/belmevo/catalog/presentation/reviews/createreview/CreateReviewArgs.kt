package ru.belmevo.catalog.presentation.reviews.createreview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The new review form's argument: the product's id (from the reviews' "write a review" or the card's deep link). */
data class CreateReviewArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateReviewArgs {
            bundle.classLoader = CreateReviewArgs::class.java.classLoader
            val productId = bundle.getString("productId")
                ?: throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            return CreateReviewArgs(productId)
        }
    }
}

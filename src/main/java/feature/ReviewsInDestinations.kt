package feature

import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.Product

/**
 * Screens of the product card that the reviews open: the form of a new review of the product.
 */
interface ReviewsInDestinations {

    fun navigateToAddNewReview(product: Product): NavDirections
}

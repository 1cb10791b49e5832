package app.product.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import feature.ReviewsInDestinations
import kz.belmevo.android.app.R
import navigation.QuestionsInDestinations
import ru.belmevo.catalog.data.model.Product

/**
 * The product card's screens that its reviews and questions open: the new review form and the new question form,
 * each for the product by id.
 */
class ProductFeedbackDestinations : ReviewsInDestinations, QuestionsInDestinations {

    override fun navigateToAddNewReview(product: Product): NavDirections =
        Directions(R.id.action_global_createReviewFragment, "productId" to product.id)

    override fun toQuestionAsk(productId: String): NavDirections =
        Directions(R.id.action_global_askQuestionFragment, "productId" to productId)

    private class Directions(override val actionId: Int, vararg args: Pair<String, Any?>) : NavDirections {
        override val arguments = bundleOf(*args)
    }
}

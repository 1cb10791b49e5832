package navigation

import androidx.navigation.NavDirections

/**
 * Screens of the product card that the questions open: the form of a new question about the product.
 */
interface QuestionsInDestinations {

    fun toQuestionAsk(productId: String): NavDirections
}

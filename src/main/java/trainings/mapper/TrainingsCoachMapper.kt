/*
 * Converts a nullable API products group into the UI model. A null group or caption becomes empty
 * text, and missing products become an empty list.
 */
package trainings.mapper

import app.training.model.ProductsGroup

object TrainingsCoachMapper {
    @JvmStatic
    fun toCoach(coach: ProductsGroup?): app.trainings.ui.ProductsGroup {
        return app.trainings.ui.ProductsGroup(
            caption = coach?.caption.orEmpty(),
            url = coach?.url,
            strategyId = coach?.strategyId,
            products = coach?.products.orEmpty()
        )
    }
}

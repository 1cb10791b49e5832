package trainings.mapper

import app.training.model.ProductsGroup

object TrainingsCoachMapper {
    @JvmStatic
    fun toCoach(coach: ProductsGroup?): app.training.domain.ProductsGroup {
        return app.training.domain.ProductsGroup(
            caption = coach?.caption.orEmpty(),
            url = coach?.url,
            strategyId = coach?.strategyId,
            products = coach?.products.orEmpty()
        )
    }
}

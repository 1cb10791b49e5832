package app.trainings.params

import ru.belmevo.trainings.data.model.ProductsRecommendationsSlotMnemocode
import com.google.gson.annotations.SerializedName as b_2

/**
 * Параметры для метода получения товарных рекомендаций
 */
@ConsistentCopyVisibility
data class GetProductsRecsParams internal constructor(
        /** Идентификаторы тренировок */
        @b_2("trainingsIds") private val trainingsIds: List<String>,
        /** Слоты рекомендаций */
        @b_2("slots") private val slots: List<ProductsRecommendationsSlotMnemocode>
)

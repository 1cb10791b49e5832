package app.trainings.params

import ru.belmevo.trainings.data.model.ProductsRecommendationsSlotMnemocode
import com.google.gson.annotations.SerializedName

/**
 * Параметры для метода получения товарных рекомендаций
 */
@ConsistentCopyVisibility
data class GetProductsRecsParams internal constructor(
        /** Идентификаторы тренировок */
        @SerializedName("trainingsIds") private val trainingsIds: List<String>,
        /** Слоты рекомендаций */
        @SerializedName("slots") private val slots: List<ProductsRecommendationsSlotMnemocode>
)

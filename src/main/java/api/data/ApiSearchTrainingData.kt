package api.data

import app.training.model.ApiTrainingsMeta
import app.training.model.Training2 as Training
import com.google.gson.annotations.SerializedName

/**
 * Данные о списке найденных тренировок
 */
data class ApiSearchTrainingData(

    /**
     * Список тренировок
     */
    @SerializedName("list")
    val list: List<Training>?,

    /**
     * Признак наличия тренировок для следующей страницы
     */
    @SerializedName("hasMore")
    val hasMore: Boolean?,

    /**
     * Условия фильтра
     */
    @SerializedName("meta")
    val meta: ApiTrainingsMeta?
)

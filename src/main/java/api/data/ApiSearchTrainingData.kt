package api.data

import app.training.model.ApiTrainingsMeta
import app.training.model.Training2 as Training
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные о списке найденных тренировок
 */
data class ApiSearchTrainingData(

    /**
     * Список тренировок
     */
    @b_2("list")
    val list: List<Training>?,

    /**
     * Признак наличия тренировок для следующей страницы
     */
    @b_2("hasMore")
    val hasMore: Boolean?,

    /**
     * Условия фильтра
     */
    @b_2("meta")
    val meta: ApiTrainingsMeta?
)

package api.data

import app.training.model.ApiTrainingsMeta
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные об условиях фильтра для каталога тренировок
 */
data class ApiSearchMetaData(

    /**
     * Условия фильтра
     */
    @b_2("meta")
    val meta: ApiTrainingsMeta?
)

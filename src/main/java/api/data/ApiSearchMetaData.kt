package api.data

import app.training.model.ApiTrainingsMeta
import com.google.gson.annotations.SerializedName

/**
 * Данные об условиях фильтра для каталога тренировок
 */
data class ApiSearchMetaData(

    /**
     * Условия фильтра
     */
    @SerializedName("meta")
    val meta: ApiTrainingsMeta?
)

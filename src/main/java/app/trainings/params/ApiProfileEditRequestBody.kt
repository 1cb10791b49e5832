package app.trainings.params

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import ru.belmevo.trainings.data.remote.model.ApiGender

/**
 * Запрос на изменение данных о пользователе
 */
@ConsistentCopyVisibility
data class ApiProfileEditRequestBody internal constructor(
        /** Пол */
        @SerializedName(value = "gender") val gender: ApiGender? = null,
        /** Дата рождения */
        @SerializedName(value = "birthday") val birthday: LocalDate? = null,
        /** Рост */
        @SerializedName(value = "height") val height: Int? = null,
        /** Вес */
        @SerializedName(value = "weight") val weight: Int? = null,
        @SerializedName(value = "trainingsTags") val trainingsTags: List<String>? = null,
)

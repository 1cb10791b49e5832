package app.trainings.params

import com.google.gson.annotations.SerializedName as b_2
import java.time.LocalDate
import ru.belmevo.trainings.data.remote.model.ApiGender

/**
 * Запрос на изменение данных о пользователе
 */
@ConsistentCopyVisibility
data class ApiProfileEditRequestBody internal constructor(
        /** Пол */
        @b_2(value = "gender") val gender: ApiGender? = null,
        /** Дата рождения */
        @b_2(value = "birthday") val birthday: LocalDate? = null,
        /** Рост */
        @b_2(value = "height") val height: Int? = null,
        /** Вес */
        @b_2(value = "weight") val weight: Int? = null,
        @b_2(value = "trainingsTags") val trainingsTags: List<String>? = null,
)

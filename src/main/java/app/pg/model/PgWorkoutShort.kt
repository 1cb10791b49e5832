package app.pg.model

import com.google.gson.annotations.SerializedName

/**
 * @property duration Продолжительность тренировки
 * @property goal Цель тренировки
 * @property fitnessLevel Уровень подготовки
 * @property equipment Необходимость в оборудовании (true - нужно, false - не нужно)
 * @property trainer Имя тренера
 */
data class PgWorkoutShort(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("goal") val goal: String,
    @SerializedName("fitnessLevel") val fitnessLevel: String,
    @SerializedName("equipment") val equipment: Boolean,
    @SerializedName("trainer") val trainer: String,
    @SerializedName("position") val position: Int,
)

package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Both counts may be null, and nothing keeps dayPassed within targetDays.
 */
class DayByDay(
    @SerializedName("targetDays")
    val targetDays: Int?, // Количество дней, в течении которых пользователь должен был закрыть свой прогресс
    @SerializedName("dayPassed")
    val dayPassed: Int?, // Количество дней, в которые пользователь закрыл свой прогресс
)

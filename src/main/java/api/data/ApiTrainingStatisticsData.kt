package api.data

import app.training.model.ApiTrainingsStatistics
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные с достигнутыми целями по тренировкам и целью для установки будущих тренировок
 */
data class ApiTrainingStatisticsData(

    /**
     * Результаты обучения
     */
    @b_2("achieved")
    val achieved: ApiTrainingsStatistics,

    /**
     * Цели, на который нужно стремиться
     */
    @b_2("goal")
    val goal: ApiTrainingsStatistics
)

package api.data

import app.training.model.ApiTrainingsStatistics
import com.google.gson.annotations.SerializedName

/**
 * Данные с достигнутыми целями по тренировкам и целью для установки будущих тренировок
 */
data class ApiTrainingStatisticsData(

    /**
     * Результаты обучения
     */
    @SerializedName("achieved")
    val achieved: ApiTrainingsStatistics,

    /**
     * Цели, на который нужно стремиться
     */
    @SerializedName("goal")
    val goal: ApiTrainingsStatistics
)

package trainings.repository

import app.trainings.ui.SearchTrainingData
import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsMainSection
import api.response.PagedList
import java.time.LocalDate
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgress
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval

/**
 * Every call except getCachedTrainings suspends.
 */
interface TrainingsRepository {
    /**
     * This is synchronous, unlike loadTrainingCache, so it can be called outside a coroutine.
     */
    fun getCachedTrainings(): List<Training>
    suspend fun loadTrainingCache(): List<Training>
    /**
     * A null query is allowed, and results arrive one page per call.
     */
    suspend fun fetchTrainingsPage(page: Int, query: String?): PagedList<TrainingsMainSection>
    suspend fun getTrainingData(trainingId: String): TrainingData?
    suspend fun getTrainingById(trainingId: String): TrainingCompilation?
    suspend fun saveTraining(training: Training)
    suspend fun deleteTraining(trainingId: String)
    suspend fun getTrainingsByIds(trainingIds: List<String>, offset: Int?, limit: Int?): SearchTrainingData
    suspend fun getTrainingProgress(trainingId: String, startTime: Int, endTime: Int, progressType: String): TrainingProgress
    suspend fun getTrainingsMeta(trainingIds: List<String>): TrainingsMeta
    suspend fun getTrainingsForDate(filter: String, date: LocalDate?, limit: Int?): List<Training>
    suspend fun getStatistics(interval: TrainingsStatisticsInterval): List<TrainingsStatisticsInterval>
    /**
     * Untyped like ProgressMerger.mergeProgress, so callers define the element types of both
     * lists.
     */
    suspend fun mergeLists(first: List<*>, second: List<*>): List<*>
}

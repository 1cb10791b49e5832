/*
 * Declares the trainings data operations: cached and favorite lists, paged dashboard sections and
 * history, single trainings and compilations, favorites editing, filtered search with its
 * metadata, progress updates, statistics by interval and recommended compilations. Every member
 * except getCachedTrainings suspends, so callers of the rest need a coroutine.
 */
package trainings.repository

import app.trainings.ui.FavoriteTraining
import app.trainings.ui.SearchTrainingData
import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsHistoryItem
import app.trainings.ui.TrainingsMainSection
import app.trainings.ui.TrainingsStatisticsData
import api.response.PagedList
import java.time.LocalDate
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgress
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsRecommendationsSlotMnemocode
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval

interface TrainingsRepository {
    /**
     * This is synchronous, unlike getFavoriteTrainings, so it can be called outside a coroutine.
     */
    fun getCachedTrainings(): List<String>
    suspend fun getFavoriteTrainings(): List<FavoriteTraining>
    /**
     * A null lastTrainingId asks for the first page, and results arrive one page per call.
     */
    suspend fun getDashboardSections(limit: Int, lastTrainingId: String?): PagedList<TrainingsMainSection>
    suspend fun getTraining(trainingId: String): TrainingData
    suspend fun getTrainingCompilation(compilationId: String): TrainingCompilation
    suspend fun addTrainingToFavorites(training: Training)
    suspend fun removeTrainingFromFavorites(trainingId: String)
    /**
     * offset and limit are nullable, letting the caller leave either paging bound unset.
     */
    suspend fun searchTrainings(filters: List<String>, offset: Int?, limit: Int?): SearchTrainingData
    /**
     * Sends the span from startTime to endTime for the given session and returns the resulting
     * TrainingProgress.
     */
    suspend fun updateTrainingProgress(trainingId: String, startTime: Int, endTime: Int, sessionId: String): TrainingProgress
    suspend fun getSearchMetadata(filters: List<String>): TrainingsMeta
    /**
     * Returns one PagedList of history for a single training type; date and limit are both
     * nullable.
     */
    suspend fun getTrainingsHistory(trainingType: String, date: LocalDate?, limit: Int?): PagedList<TrainingsHistoryItem>
    suspend fun getTrainingsStatistics(interval: TrainingsStatisticsInterval): TrainingsStatisticsData
    /**
     * Takes the same pair of training ids and slot list as ProgressMerger.getProductsRecs, but
     * returns training compilations.
     */
    suspend fun getRecommendedTrainingsCompilation(
        trainingsIds: List<String>,
        slots: List<TrainingsRecommendationsSlotMnemocode>
    ): List<TrainingCompilation>
}

package ru.belmevo.trainings.data.repository

import trainings.api.TrainingsListingApi
import extensions.orDefault
import java.time.LocalDate
import java.time.LocalDateTime
import app.trainings.params.RecommendedTrainingsParams
import app.trainings.params.TrainingsSectionsParams
import app.trainings.params.UpdateTrainingProgressParams
import norvabex.NorvabexTagsHelper
import app.preferences2.PreferenceStorageHolder
import trainings.repository.TrainingsRepository
import api.response.PagedList
import ru.belmevo.trainings.data.mapper.TrainingMapper
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingDetails
import ru.belmevo.trainings.data.model.TrainingExercise
import ru.belmevo.trainings.data.model.TrainingProgress
import ru.belmevo.trainings.data.model.TrainingVideo
import ru.belmevo.trainings.data.model.TrainingsMainSectionEntityType
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval
import ui.FavoriteTraining
import app.trainings.ui.SearchTrainingData
import ui.TrainingCompilation
import app.trainings.ui.TrainingsHistoryItem
import app.trainings.ui.TrainingsMainSection
import app.trainings.ui.TrainingsStatisticsData

/**
 * Реализация репозитория для работы с данными связанными с тренировками
 */
class TrainingRepositoryImpl(
    private val apiService: TrainingsListingApi,
    private val trainingMapper: TrainingMapper,
    private val norvabexTagsHelper: NorvabexTagsHelper,
    private val preferencesStorage: PreferenceStorageHolder,
) : TrainingsRepository {

    /**
     * lastTrainingId is passed on as the lastSectionId paging cursor, and null requests the first
     * page.
     */
    override suspend fun getDashboardSections(
        limit: Int,
        lastTrainingId: String?
    ): PagedList<TrainingsMainSection> {
        // All tags go out as one comma-separated query value.
        val trainingsTags = norvabexTagsHelper.getTrainingsTags().joinToString(separator = ",")
        val response = apiService.getTrainingsSections(
            tags = trainingsTags,
            params = TrainingsSectionsParams(
                lastSectionId = lastTrainingId,
                limit = limit
            )
        ).data
        return PagedList(
            hasMore = response.hasMore,
            list = response.list.orEmpty().map { model ->
                val type = trainingMapper.getEntityType(model?.entityType)
                // A null entities value turns into the text "null" here, because Kotlin's toString
                // on a null receiver returns that string. The mapper then gets it like any other
                // raw payload.
                val entities = model?.entities.toString()
                // Section types with no mapping keep their section but get an empty entity list
                // rather than being dropped.
                val newEntities = when (type) {
                    TrainingsMainSectionEntityType.TAG_COLLECTION -> trainingMapper.toTrainingCompilationList(entities)
                    TrainingsMainSectionEntityType.COACH -> trainingMapper.toCoachListItemList(entities)
                    TrainingsMainSectionEntityType.BANNER -> trainingMapper.toTrainingsBannerList(entities)
                    else -> emptyList()
                }
                TrainingsMainSection(
                    id = model?.id.orEmpty(),
                    title = model?.title.orEmpty(),
                    entityType = type,
                    entities = newEntities,
                    url = model?.url
                )
            }
        )
    }

    override suspend fun getTrainingsStatistics(interval: TrainingsStatisticsInterval) =
        apiService.getStatistics(interval).data.let {
            TrainingsStatisticsData(
                achieved = trainingMapper.toStatistics(it?.achieved),
                goal = trainingMapper.toStatistics(it?.goal)
            )
        }

    /**
     * Only the training id is sent, and the rest of the Training is ignored.
     */
    override suspend fun saveTraining(training: Training) {
        apiService.updateFavorite(training.trainingId)
    }

    override suspend fun deleteTraining(trainingId: String) {
        apiService.removeFavorite(trainingId)
    }

    override suspend fun getRecommendedTrainingsCompilation(
        tags: List<String>,
        occupations: List<String>
    ): List<TrainingCompilation> {
        return apiService.getRecommendedTrainings(
            params = RecommendedTrainingsParams(
                tags = tags,
                occupations = occupations
            )
        ).data.trainingsCompilations.map { trainingMapper.toTrainingCompilation(it) }
    }

    override suspend fun getFavoriteTrainings(): List<FavoriteTraining> {
        return apiService.getFavoriteTrainings().data.trainings.orEmpty().map {
            FavoriteTraining(
                training = trainingMapper.toTraining(apiModel = it?.training, favoriteOnly = false),
                date = it?.creationTime ?: LocalDateTime.now()
            )
        }
    }

    override suspend fun getTrainingCompilation(compilationId: String): TrainingCompilation {
        // Unlike the other reads here, a missing compilation is not defaulted and throws
        // IllegalStateException with this message.
        return checkNotNull(apiService.getTrainingsCompilation(id = compilationId).data.trainingCompilation) {
            "trainings compilation is null"
        }.let(trainingMapper::toTrainingCompilation)
    }

    override suspend fun getTraining(trainingId: String): TrainingData {
        return apiService.getTraining(trainingId = trainingId).data.run {
            TrainingData(
                training = trainingMapper.toTraining(apiModel = training, favoriteOnly = true),
                details = TrainingDetails(
                    coverImage = details?.coverImage.orEmpty(),
                    description = details?.description,
                    exercises = details?.exercises.orEmpty().map { exercise ->
                        TrainingExercise(
                            id = exercise?.id.orEmpty(),
                            name = exercise?.name.orEmpty(),
                            image = exercise?.image.orEmpty()
                        )
                    },
                    video = TrainingVideo(
                        duration = details?.video?.duration.orDefault(),
                        currentTime = details?.video?.currentTime,
                        id = details?.video?.id.orEmpty(),
                        hlsLink = details?.video?.hlsLink.orEmpty()
                    ),
                    progress = details?.trainingProgress.orDefault(),
                    completed = details?.isCompleted.orDefault(),
                    shareLink = details?.shareLink
                )
            )
        }
    }

    override suspend fun getTrainingsHistory(
        trainingType: String,
        date: LocalDate?,
        lastId: Int?
    ): PagedList<TrainingsHistoryItem> {
        val response = apiService.getCompletedTrainingsForDate(
            trainingType = trainingType,
            date = date,
            lastId = lastId
        ).data
        return PagedList(
            hasMore = response.hasMore,
            list = response.list.orEmpty().map {
                TrainingsHistoryItem(
                    date = it?.date,
                    trainings = it?.trainings.orEmpty().map { training ->
                        trainingMapper.toTraining(apiModel = training, favoriteOnly = false)
                    }
                )
            }
        )
    }

    override suspend fun updateTrainingProgress(
        trainingId: String,
        length: Int,
        timestamp: Int,
        trainingSession: String
    ): TrainingProgress {
        // Missing progress fields fall back to orDefault values, but energySpent stays null when
        // energyCost is absent.
        return apiService.updateTrainingProgress(
            trainingId = trainingId,
            params = UpdateTrainingProgressParams(
                length = length,
                timestamp = timestamp,
                trainingSession = trainingSession
            )
        ).data.progress.let { progress ->
            TrainingProgress(
                isActive = progress?.isActive.orDefault(),
                trainingProgress = progress?.trainingProgress.orDefault(),
                isCompleted = progress?.isCompleted.orDefault(),
                currentTime = progress?.currentTime.orDefault(),
                energySpent = progress?.energyCost?.toDouble()
            )
        }
    }

    override fun getCachedTrainings(): List<String> {
        // This reads back the value written in searchTrainings by splitting on commas, so a filter
        // that itself contains a comma comes back as two entries. An empty stored string yields a
        // list with one empty element, and no stored value yields an empty list.
        return preferencesStorage.getRegularPreferenceStorage()
            .getString(KEY_LAST_KNOWN_CATALOG_FILTERS, null)?.split(",").orEmpty()
    }

    override suspend fun getSearchMetadata(filters: List<String>): TrainingsMeta {
        return trainingMapper.toTrainingsMeta(
            meta = apiService.getTrainingsMeta(filters.joinSearchFilters()).data.meta
        )
    }

    override suspend fun searchTrainings(
        filters: List<String>,
        offset: Int?,
        limit: Int?
    ): SearchTrainingData {
        return apiService.getTrainings(
            filters = filters.joinSearchFilters(),
            offset = offset,
            limit = limit
        ).data.let { response ->
            SearchTrainingData(
                trainings = response?.list.orEmpty().map { trainingMapper.toTraining(apiModel = it, favoriteOnly = false) },
                hasMore = response?.hasMore.orDefault(),
                meta = trainingMapper.toTrainingsMeta(response?.meta)
            )
        }.also {
            // Filters are stored only when the search found at least one training, so an empty
            // result never overwrites the last filters that did return something.
            if (it.trainings.isNotEmpty()) {
                preferencesStorage
                    .getRegularPreferenceStorage()
                    .createEditor()
                    .putString(KEY_LAST_KNOWN_CATALOG_FILTERS, filters.joinToString(","))
                    .apply()
            }
        }
    }

    /**
     * Empty filters are dropped before joining, and null is passed instead of an empty string when
     * none remain. For example, ["", "a", "b"] gives "a,b", while [""] or [" "] gives null.
     */
    private fun List<String>.joinSearchFilters() = filter(String::isNotEmpty)
        .joinToString(",")
        .ifBlank { null }

    private companion object {
        /**
         * searchTrainings writes this key and getCachedTrainings reads it, so both must use the
         * same comma format.
         */
        const val KEY_LAST_KNOWN_CATALOG_FILTERS = "key_last_known_catalog_filters"
    }
}

/*
 * Turns responses from the trainings listing API into app models, mostly through TrainingMapper,
 * and fills missing nullable fields with empty or default values. Dashboard sections are requested
 * with the helper's tags joined by commas, and each section's raw entities are converted according
 * to the entity type the mapper resolves. Lists built from server items keep the server's order
 * and map trainings with isFullSize false, while a single training is mapped with isFullSize true.
 * A search that returns results stores its filters in regular preference storage, and
 * getCachedTrainings reads that value back as a list.
 */
package ru.belmevo.trainings.data.repository

import trainings.api.TrainingsListingApi
import extensions.orDefault
import java.time.LocalDate
import java.time.LocalDateTime
import app.trainings.params.RecommendedTrainingsParams
import app.trainings.params.TrainingsSectionsParams
import app.trainings.params.UpdateTrainingProgressParams
import norvabex.NorvabexTagsHelper
import data.preferences.PreferenceStorageHolder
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
import ru.belmevo.trainings.data.model.TrainingsRecommendationsSlotMnemocode
import app.trainings.ui.FavoriteTraining
import app.trainings.ui.SearchTrainingData
import app.trainings.ui.TrainingCompilation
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

    override suspend fun getDashboardSections(
        limit: Int,
        lastTrainingId: String?
    ): PagedList<TrainingsMainSection> {
        // All tags go into one comma-separated query value, so two tags ["a", "b"] are sent as
        // "a,b".
        val trainingsTags = norvabexTagsHelper.getTags().joinToString(separator = ",")
        val response = apiService.fetchMainSections(
            persTags = trainingsTags,
            params = TrainingsSectionsParams(
                lastSection = lastTrainingId,
                limit = limit
            )
        ).data
        // Each server section becomes exactly one TrainingsMainSection, including null items,
        // which end up with empty id and title.
        return PagedList(
            hasMore = response.hasMore,
            list = response.list.orEmpty().map { model ->
                val type = trainingMapper.getEntityType(model?.entityType)
                // The mapper receives the entities as text, so when the model or its entities are
                // null the text passed on is "null".
                val entities = model?.entities.toString()
                // Only these three resolved types get converted entities; any other type keeps the
                // section but with an empty entity list.
                val newEntities = when (type) {
                    TrainingsMainSectionEntityType.TRAINING_COMPILATION -> trainingMapper.toTrainingCompilationList(entities)
                    TrainingsMainSectionEntityType.PRODUCTS -> trainingMapper.toCoachListItemList(entities)
                    TrainingsMainSectionEntityType.BANNER_WITH_SIZE -> trainingMapper.toTrainingsBannerList(entities)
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

    /**
     * The response data is read with safe calls, so achieved and goal are each passed to the
     * mapper as null when the data is missing.
     */
    override suspend fun getTrainingsStatistics(interval: TrainingsStatisticsInterval) =
        apiService.fetchStatistics(interval).data.let {
            TrainingsStatisticsData(
                achieved = TrainingMapper.toStatistics(it?.achieved),
                goal = TrainingMapper.toStatistics(it?.goal)
            )
        }

    /**
     * Only the training's id is sent; the rest of the Training object is not used.
     */
    override suspend fun addTrainingToFavorites(training: Training) {
        apiService.updateFavorite(training.trainingId)
    }

    override suspend fun removeTrainingFromFavorites(trainingId: String) {
        apiService.removeFavorite(trainingId)
    }

    override suspend fun getRecommendedTrainingsCompilation(
        trainingsIds: List<String>,
        slots: List<TrainingsRecommendationsSlotMnemocode>
    ): List<TrainingCompilation> {
        // Compilations come back in the server's order, one mapped TrainingCompilation per server
        // item.
        return apiService.fetchRecommendations(
            params = RecommendedTrainingsParams(
                trainingsIds = trainingsIds,
                slots = slots
            )
        ).data.trainingsCompilations.map { trainingMapper.toCompilation(it) }
    }

    override suspend fun getFavoriteTrainings(): List<FavoriteTraining> {
        // A missing favorite creation time is replaced by the device's current local time at the
        // moment of mapping.
        return apiService.fetchFavorites().data.trainings.orEmpty().map {
            FavoriteTraining(
                training = trainingMapper.toTraining(training = it?.training, isFullSize = false),
                creationTime = it?.creationTime ?: LocalDateTime.now()
            )
        }
    }

    override suspend fun getTrainingCompilation(compilationId: String): TrainingCompilation {
        // A response without a compilation throws IllegalStateException with this message instead
        // of returning an empty compilation.
        return checkNotNull(apiService.fetchCompilation(id = compilationId).data.trainingCompilation) {
            "trainings compilation is null"
        }.let(trainingMapper::toCompilation)
    }

    /**
     * A TrainingVideo is always built, even when details or video are absent, with an empty id and
     * link and default duration in that case.
     */
    override suspend fun getTraining(trainingId: String): TrainingData {
        return apiService.fetchTraining(id = trainingId).data.run {
            TrainingData(
                training = trainingMapper.toTraining(training = training, isFullSize = true),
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
                    trainingProgress = details?.trainingProgress.orDefault(),
                    isCompleted = details?.isCompleted.orDefault(),
                    shareLink = details?.shareLink
                )
            )
        }
    }

    /**
     * trainingType is sent as the grouping interval, and date works as the paging cursor: it is
     * the date of the last item already loaded, or null for the first page.
     */
    override suspend fun getTrainingsHistory(
        trainingType: String,
        date: LocalDate?,
        limit: Int?
    ): PagedList<TrainingsHistoryItem> {
        val response = apiService.fetchHistory(
            groupingInterval = trainingType,
            lastItemDate = date,
            limit = limit
        ).data
        return PagedList(
            hasMore = response.hasMore,
            list = response.list.orEmpty().map {
                // Each history entry keeps its date as delivered (possibly null), and its
                // trainings are mapped in list form rather than full size.
                TrainingsHistoryItem(
                    date = it?.date,
                    trainings = it?.trainings.orEmpty().map { training ->
                        trainingMapper.toTraining(training = training, isFullSize = false)
                    }
                )
            }
        )
    }

    /**
     * The start and end times and the session id are forwarded unchanged; the returned progress
     * describes the training after this update.
     */
    override suspend fun updateTrainingProgress(
        trainingId: String,
        startTime: Int,
        endTime: Int,
        sessionId: String
    ): TrainingProgress {
        // Missing progress fields fall back to orDefault values.
        return apiService.updateProgress(
            id = trainingId,
            params = UpdateTrainingProgressParams(
                startTime = startTime,
                endTime = endTime,
                sessionId = sessionId
            )
        ).data.progress.let { progress ->
            TrainingProgress(
                isActive = progress?.isActive.orDefault(),
                trainingProgress = progress?.trainingProgress.orDefault(),
                isCompleted = progress?.isCompleted.orDefault(),
                duration = progress?.duration.orDefault(),
                energyCost = progress?.energyCost.orDefault()
            )
        }
    }

    /**
     * Splits the comma-joined filters saved by searchTrainings; when nothing has been saved yet
     * the result is an empty list.
     */
    override fun getCachedTrainings(): List<String> {
        return preferencesStorage.regularPreferenceStorage
            .getString(KEY_LAST_KNOWN_CATALOG_FILTERS, null)?.split(",").orEmpty()
    }

    /**
     * Filters pass through joinSearchFilters, so a list with only empty entries is sent as null.
     */
    override suspend fun getSearchMetadata(filters: List<String>): TrainingsMeta {
        return trainingMapper.toMeta(
            meta = apiService.fetchSearchMeta(filters.joinSearchFilters()).data.meta
        )
    }

    override suspend fun searchTrainings(
        filters: List<String>,
        offset: Int?,
        limit: Int?
    ): SearchTrainingData {
        // The list, hasMore and meta all come from this one response, so the metadata describes
        // the same request as the returned page.
        return apiService.searchTrainings(
            tags = filters.joinSearchFilters(),
            offset = offset,
            limit = limit
        ).data.let { response ->
            SearchTrainingData(
                list = response?.list.orEmpty().map { trainingMapper.toTraining(training = it, isFullSize = false) },
                hasMore = response?.hasMore.orDefault(),
                meta = trainingMapper.toMeta(response?.meta)
            )
        }.also {
            // The filters are saved only when the search found something, so a search with no
            // results keeps the last successful filters. They are stored as given, empty entries
            // included, unlike the request value.
            if (it.list.isNotEmpty()) {
                preferencesStorage
                    .regularPreferenceStorage
                    .createEditor()
                    .putString(KEY_LAST_KNOWN_CATALOG_FILTERS, filters.joinToString(","))
                    .apply()
            }
        }
    }

    /**
     * Drops empty entries before joining and returns null when nothing remains: ["yoga", "",
     * "core"] becomes "yoga,core", and [""] becomes null.
     */
    private fun List<String>.joinSearchFilters() = filter(String::isNotEmpty)
        .joinToString(",")
        .ifBlank { null }

    private companion object {
        /**
         * The same key is used both for the write in searchTrainings and for the read in
         * getCachedTrainings, so changing it makes previously saved filters unreadable.
         */
        const val KEY_LAST_KNOWN_CATALOG_FILTERS = "key_last_known_catalog_filters"
    }
}

/*
 * Implements TrainingsListingApi by forwarding each call to the object held in
 * apiServiceToggle.api, cast with as to TrainingsListingApi. If that object does not implement the
 * interface, the cast throws ClassCastException before any request is made. Arguments reach the
 * target unchanged, and its result or exception comes back to the caller untouched, with no
 * mapping, retry or error handling added here.
 */
package trainings.api

import api.data.ApiFavoriteTrainingsData
import api.data.ApiOnboardingData
import api.data.ApiProductsRecommendationsData
import api.data.ApiProfileData
import api.data.ApiSearchMetaData
import api.data.ApiSearchTrainingData
import api.data.ApiTrainingCompilationData
import api.data.ApiTrainingData
import api.data.ApiTrainingProgressData
import api.data.ApiTrainingStatisticsData
import api.data.ApiTrainingsRecommendationsData
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import app.training.model.ApiTrainingsHistoryItem
import app.training.model.ApiTrainingsMainSection
import app.training.model.SupportData
import app.trainings.params.ApiProfileEditRequestBody
import app.trainings.params.GetProductsRecsParams
import app.trainings.params.RecommendedTrainingsParams
import app.trainings.params.TrainingsSectionsParams
import app.trainings.params.UpdateTrainingProgressParams
import java.time.LocalDate
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval
import toggle.ApiServiceToggle

/**
 * Keeps no state of its own besides the toggle and caches nothing, so each call reads
 * apiServiceToggle.api afresh. The target can therefore change between two calls if that
 * property's value changes.
 */
class TrainingsListingApiToggle(
    private val apiServiceToggle: ApiServiceToggle
) : TrainingsListingApi {
    override suspend fun fetchRecommendedProducts(params: GetProductsRecsParams): ValueResponse<ApiProductsRecommendationsData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchRecommendedProducts(params)
    }

    override suspend fun fetchOnboarding(): ValueResponse<ApiOnboardingData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchOnboarding()
    }

    override suspend fun fetchProfile(): ValueResponse<ApiProfileData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchProfile()
    }

    /**
     * Because the target is looked up on each call, a profile fetched from one implementation may
     * be saved to another if apiServiceToggle.api changes in between.
     */
    override suspend fun updateProfile(body: ApiProfileEditRequestBody): ValueResponse<ApiProfileData> {
        return (apiServiceToggle.api as TrainingsListingApi).updateProfile(body)
    }

    override suspend fun fetchTraining(id: String): ValueResponse<ApiTrainingData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchTraining(id)
    }

    /**
     * Both the path id and the progress params are forwarded, and nothing is checked before the
     * call.
     */
    override suspend fun updateProgress(
        id: String,
        params: UpdateTrainingProgressParams
    ): ValueResponse<ApiTrainingProgressData> {
        return (apiServiceToggle.api as TrainingsListingApi).updateProgress(id, params)
    }

    override suspend fun fetchCompilation(id: String): ValueResponse<ApiTrainingCompilationData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchCompilation(id)
    }

    override suspend fun fetchRecommendations(params: RecommendedTrainingsParams): ValueResponse<ApiTrainingsRecommendationsData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchRecommendations(params)
    }

    override suspend fun fetchStatistics(interval: TrainingsStatisticsInterval?): ValueResponse<ApiTrainingStatisticsData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchStatistics(interval)
    }

    override suspend fun fetchHistory(
        groupingInterval: String,
        lastItemDate: LocalDate?,
        limit: Int?
    ): ListResponse<ApiTrainingsHistoryItem> {
        // Named arguments bind each value to its parameter by name, so reordering these lines
        // cannot swap groupingInterval, lastItemDate and limit.
        return (apiServiceToggle.api as TrainingsListingApi).fetchHistory(
            groupingInterval = groupingInterval,
            lastItemDate = lastItemDate,
            limit = limit
        )
    }

    override suspend fun fetchSupport(): ValueResponse<SupportData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchSupport()
    }

    /**
     * The target's EmptyResponse is returned as is, and any exception it throws propagates to the
     * caller.
     */
    override suspend fun updateFavorite(id: String): EmptyResponse {
        return (apiServiceToggle.api as TrainingsListingApi).updateFavorite(id)
    }

    override suspend fun removeFavorite(id: String): EmptyResponse {
        return (apiServiceToggle.api as TrainingsListingApi).removeFavorite(id)
    }

    override suspend fun fetchFavorites(): ValueResponse<ApiFavoriteTrainingsData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchFavorites()
    }

    override suspend fun searchTrainings(
        tags: String?,
        offset: Int?,
        limit: Int?,
    ): ValueResponse<ApiSearchTrainingData> {
        // Null tags, offset or limit are passed through as null, so how defaults apply is left to
        // the target.
        return (apiServiceToggle.api as TrainingsListingApi).searchTrainings(
            tags = tags,
            offset = offset,
            limit = limit,
        )
    }

    override suspend fun fetchMainSections(
        persTags: String,
        params: TrainingsSectionsParams,
    ): ListResponse<ApiTrainingsMainSection> {
        // The arguments are named in the opposite order of the declaration, which changes nothing
        // because names, not positions, bind them.
        return (apiServiceToggle.api as TrainingsListingApi).fetchMainSections(
            params = params,
            persTags = persTags,
        )
    }

    /**
     * A null tags value is forwarded as null, like the other optional filters.
     */
    override suspend fun fetchSearchMeta(tags: String?): ValueResponse<ApiSearchMetaData> {
        return (apiServiceToggle.api as TrainingsListingApi).fetchSearchMeta(tags)
    }
}

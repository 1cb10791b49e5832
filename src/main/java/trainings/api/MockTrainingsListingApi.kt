/*
 * Answers each TrainingsListingApi call from local sample data rather than over HTTP. Most methods
 * delegate to helpers of MockTrainingsListingApiService or to top-level mock functions and drop
 * the request parameters, so filters, paging and bodies matter only where they are passed on.
 * Onboarding, support and favorites are built inline. Results come back in the ValueResponse and
 * ListResponse wrappers that the interface declares, so callers handle them the same way as
 * network results.
 */
package trainings.api

import api.data.ApiFavoriteTrainingsData
import api.data.ApiOnboardingData
import api.data.ApiProfileData
import api.data.ApiSearchMetaData
import api.data.ApiSearchTrainingData
import api.response.ValueResponse
import app.training.model.PersonalDataProcessingPhase
import app.training.model.PersonalDataProcessingPhaseRange
import app.training.model.SupportData
import app.training.model.SupportInfo
import app.trainings.params.ApiProfileEditRequestBody
import app.trainings.params.GetProductsRecsParams
import app.trainings.params.RecommendedTrainingsParams
import app.trainings.params.TrainingsSectionsParams
import app.trainings.params.UpdateTrainingProgressParams
import app.trainings.tags.SampleCache
import app.trainings.tags.SampleDataProvider
import app.trainings.tags.TrainingTagGroups
import java.time.LocalDate
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval
import ru.belmevo.trainings.data.remote.mock.MockTrainingsListingApiService
import ru.belmevo.trainings.data.remote.mock.editProfile
import ru.belmevo.catalog.presentation.questions.askquestion.getProfile

class MockTrainingsListingApi : TrainingsListingApi, MockTrainingsListingApiService {

    // A new instance is created on every access
    override val bannerUrls: SampleDataProvider
        get() = SampleDataProvider()
    /**
     * Built fresh on every read, like bannerUrls.
     */
    override val trainingSections: TrainingTagGroups
        get() = TrainingTagGroups()

    /**
     * persTags and params are ignored, so the same dashboard sections come back for any input.
     */
    override suspend fun fetchMainSections(
        persTags: String,
        params: TrainingsSectionsParams,
    ) = getDashboardSections()

    /**
     * Calls the two-parameter searchTrainings overload rather than itself, so there is no
     * recursion. limit is dropped, and only tags and offset shape the result.
     */
    override suspend fun searchTrainings(
        tags: String?,
        offset: Int?,
        limit: Int?,
    ): ValueResponse<ApiSearchTrainingData> = searchTrainings(tags, offset)

    override suspend fun fetchSearchMeta(tags: String?): ValueResponse<ApiSearchMetaData> =
        getTrainingsMeta(tags)

    /**
     * Four loading phases whose ranges run back to back. Each from is one past the previous until,
     * starting at 0 and ending at 100. For example, 30–59 follows 0–29.
     */
    override suspend fun fetchOnboarding(): ValueResponse<ApiOnboardingData> =
        ValueResponse(
            data = ApiOnboardingData(
                phases = listOf(
                    PersonalDataProcessingPhase(
                        name = "устанавливаем цели...",
                        range = PersonalDataProcessingPhaseRange(
                            from = 0,
                            until = 29,
                        )
                    ),
                    PersonalDataProcessingPhase(
                        name = "подбираем тренировки...",
                        range = PersonalDataProcessingPhaseRange(
                            from = 30,
                            until = 59,
                        )
                    ),
                    PersonalDataProcessingPhase(
                        name = "настраиваем подборки...",
                        range = PersonalDataProcessingPhaseRange(
                            from = 60,
                            until = 89,
                        )
                    ),
                    PersonalDataProcessingPhase(
                        name = "персонализируем главную...",
                        range = PersonalDataProcessingPhaseRange(
                            from = 90,
                            until = 100,
                        )
                    )
                ),
            )
        )

    override suspend fun fetchProfile(): ValueResponse<ApiProfileData> = getProfile()

    /**
     * Unlike most methods here, this one passes the request body on, to editProfile.
     */
    override suspend fun updateProfile(body: ApiProfileEditRequestBody): ValueResponse<ApiProfileData> =
        editProfile(body)

    override suspend fun fetchRecommendations(params: RecommendedTrainingsParams) =
        getRecommendedTrainingsCompilations()

    override suspend fun fetchRecommendedProducts(params: GetProductsRecsParams) =
        getProductsRecs()

    override suspend fun fetchStatistics(interval: TrainingsStatisticsInterval?) =
        getTrainingsStatistics()

    /**
     * Only lastItemDate is forwarded; groupingInterval and limit have no effect on the result.
     */
    override suspend fun fetchHistory(
        groupingInterval: String,
        lastItemDate: LocalDate?,
        limit: Int?,
    ) = getTrainingsHistory(lastItemDate)

    /**
     * Support contacts are a default SupportInfo, built anew on each call.
     */
    override suspend fun fetchSupport(): ValueResponse<SupportData> =
        ValueResponse(
            SupportData(
                data = SupportInfo()
            ),
        )

    override suspend fun updateFavorite(id: String) =
        addFavoriteTraining(id)

    override suspend fun removeFavorite(id: String) =
        removeFavoriteTraining(id)

    /**
     * Reads SampleCache.entries at call time, so the response reflects whatever that holds when
     * the call is made.
     */
    override suspend fun fetchFavorites(): ValueResponse<ApiFavoriteTrainingsData> =
        ValueResponse(ApiFavoriteTrainingsData(data = SampleCache.entries))

    override suspend fun fetchTraining(id: String) =
        getTrainingById(id)

    /**
     * Neither id nor params reach updateTrainingProgress, so every training gets the same progress
     * response.
     */
    override suspend fun updateProgress(
        id: String,
        params: UpdateTrainingProgressParams,
    ) = updateTrainingProgress()

    /**
     * id is ignored, and one compilation is returned for any id.
     */
    override suspend fun fetchCompilation(id: String) =
        getTrainingCompilation()

}

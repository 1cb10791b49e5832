/*
 * Declares the trainings backend as a Retrofit service, with each suspend function mapped to one
 * HTTP call under v1/trainings. Path ids come from @Path, filters from @Query, persTags travels as
 * the X-Pers-Tags header, and request models are serialized from @Body. Reads return ValueResponse
 * or ListResponse wrappers, while adding and removing favorites return EmptyResponse. Retrofit
 * leaves out a @Query parameter whose value is null, so a null tags, offset, limit, interval or
 * lastItemDate drops that key from the URL. How LocalDate and TrainingsStatisticsInterval become
 * query text depends on the converters registered with Retrofit, otherwise toString.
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval

/**
 * MockTrainingsListingApi and TrainingsListingApiToggle both implement this interface as concrete
 * classes, so a method added here must also be overridden in each of them or the build fails.
 * fetchTraining uses GET v1/trainings/{id}, so an id equal to profile, support, favorites or
 * onboarding would produce the same URL as the fixed GET endpoints with those names. Retrofit
 * URL-encodes path values by default, so an id containing a slash stays a single segment. The
 * Retrofit-generated proxy returns responses as the server sends them, with no retry or caching.
 */
interface TrainingsListingApi {

    // Получение списка секций на главном экране
    @POST("v1/trainings/main/sections")
    suspend fun fetchMainSections(
        @Header("X-Pers-Tags") persTags: String,
        @Body params: TrainingsSectionsParams,
    ): ListResponse<ApiTrainingsMainSection>

    // Поиск по тренировкам
    @GET("v1/trainings/search")
    suspend fun searchTrainings(
        @Query("tags") tags: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): ValueResponse<ApiSearchTrainingData>

    // Получение мета-данных для поиска тренировок
    @GET("v1/trainings/search/meta")
    suspend fun fetchSearchMeta(
        @Query("tags") tags: String?,
    ): ValueResponse<ApiSearchMetaData>

    // Получение полей для прохождения онбординга
    @GET("v1/trainings/onboarding")
    suspend fun fetchOnboarding(): ValueResponse<ApiOnboardingData>

    // Получение информации о тренировочном профиле
    @GET("v1/trainings/profile")
    suspend fun fetchProfile(): ValueResponse<ApiProfileData>

    // Сохранение информации о тренировочном профиле
    @PATCH("v1/trainings/profile")
    suspend fun updateProfile(
        @Body body: ApiProfileEditRequestBody,
    ): ValueResponse<ApiProfileData>

    // Получение рекомендованных подборок тренировок
    @POST("v1/trainings/recs")
    suspend fun fetchRecommendations(
        @Body params: RecommendedTrainingsParams,
    ): ValueResponse<ApiTrainingsRecommendationsData>

    // Получение рекомендованных продуктов
    @POST("v1/trainings/products/recs")
    suspend fun fetchRecommendedProducts(
        @Body params: GetProductsRecsParams,
    ): ValueResponse<ApiProductsRecommendationsData>

    // Получение статистики о пройденных тренировках
    @GET("v1/trainings/statistics")
    suspend fun fetchStatistics(
        @Query("interval") interval: TrainingsStatisticsInterval?,
    ): ValueResponse<ApiTrainingStatisticsData>

    // Получение истории пройденных тренировок
    @GET("v1/trainings/history")
    suspend fun fetchHistory(
        @Query("groupingInterval") groupingInterval: String,
        @Query("lastItemDate") lastItemDate: LocalDate?,
        @Query("limit") limit: Int?,
    ): ListResponse<ApiTrainingsHistoryItem>

    // Получение информации для связи со службой поддержки
    @GET("v1/trainings/support")
    suspend fun fetchSupport(): ValueResponse<SupportData>

    // Добавление тренировки в избранное
    @PUT("v1/trainings/favorites/{id}")
    suspend fun updateFavorite(
        @Path("id") id: String,
    ): EmptyResponse

    // Удаление тренировки из избранного
    @DELETE("v1/trainings/favorites/{id}")
    suspend fun removeFavorite(
        @Path("id") id: String,
    ): EmptyResponse

    // Получение избранных тренировок
    @GET("v1/trainings/favorites")
    suspend fun fetchFavorites(): ValueResponse<ApiFavoriteTrainingsData>

    // Получение информации о тренировке
    @GET("v1/trainings/{id}")
    suspend fun fetchTraining(
        @Path("id") id: String,
    ): ValueResponse<ApiTrainingData>

    // Отправка информации о прогрессе прохождения тренировки
    @POST("v1/trainings/{id}/progress")
    suspend fun updateProgress(
        @Path("id") id: String,
        @Body params: UpdateTrainingProgressParams,
    ): ValueResponse<ApiTrainingProgressData>

    // Получение информации о подборке тренировок
    @GET("v1/trainings/compilations/{id}")
    suspend fun fetchCompilation(
        @Path("id") id: String,
    ): ValueResponse<ApiTrainingCompilationData>

}

/*
 * Declares the HTTP endpoints under v1/bday for the birthday profile, notifications, tasks, games,
 * quizzes, onboarding, progress and prizes. The Retrofit annotations map each suspend method to
 * one request: {id} and {quizId} placeholders are filled from @Path arguments, @Query arguments
 * become query-string parameters, and @Body arguments are serialized as the request body.
 */
package birthday

import api.dto.ApiOnBoardingData
import api.dto.ApiProfileData
import api.dto.ApiProfileProgressData
import api.dto.ApiQuizData
import api.dto.ApiQuizResultData
import api.dto.ApiTaskData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import api.model3.ApiBdayNotification
import api.model3.ApiGame
import api.model3.ApiPrize
import api.model3.ApiTask
import api.params.EditProfileParams
import api.params.GetQuizResultParams
import api.params.GetTasksParams
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse

/**
 * Every method returns a nullable envelope (ValueResponse, ListResponse or EmptyResponse), and the
 * value and list forms also carry nullable payload elements, so callers must check both levels.
 */
interface BirthdayApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against its base URL's path; for
     * example getGame(true) requests v1/bday/game?isFinished=true and getQuiz("q", 5) requests
     * v1/bday/quiz/q?taskId=5.
     */
    @GET("v1/bday/profile")
    suspend fun getProfile(): ValueResponse<ApiProfileData?>?

    @GET("v1/bday/notifications")
    suspend fun getNotifications(): ListResponse<ApiBdayNotification?>?

    @POST("v1/bday/profile/participate")
    suspend fun participateInBirthday(): EmptyResponse?

    @GET("v1/bday/tasks/{id}")
    suspend fun getTask(
        @Path("id") id: Long
    ): ValueResponse<ApiTaskData?>?

    @GET("v1/bday/game")
    suspend fun getGame(
        @Query("isFinished") isFinished: Boolean
    ): ListResponse<ApiGame?>?

    @GET("v1/bday/quiz/{quizId}")
    suspend fun getQuiz(
        @Path("quizId") quizId: String,
        @Query("taskId") taskId: Long
    ): ValueResponse<ApiQuizData?>?

    @GET("v1/bday/onboarding")
    suspend fun getOnboarding(): ValueResponse<ApiOnBoardingData?>?

    @GET("v1/bday/profile/progress")
    suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData?>?

    @GET("v1/bday/prizes")
    suspend fun getPrizes(
        @Query("includeAllPrizeTypes") includeAllPrizeTypes: Boolean
    ): ListResponse<ApiPrize?>?

    @PATCH("v1/bday/profile")
    suspend fun updateProfile(@Body params: EditProfileParams): EmptyResponse?

    @POST("v1/bday/tasks")
    suspend fun createTasks(@Body params: GetTasksParams?): ListResponse<ApiTask?>?

    @POST("v1/bday/quiz/{quizId}/result")
    suspend fun submitQuizResult(
        @Path("quizId") quizId: String,
        @Body params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData?>?

}

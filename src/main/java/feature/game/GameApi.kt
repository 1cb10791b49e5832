/*
 * Declares the game endpoints as Retrofit suspend functions, with paths relative to the Retrofit
 * base URL. Each call returns a ValueResponse for one object, a ListResponse for a list or an
 * EmptyResponse when no body is expected. Path segments are filled from @Path arguments, @Query
 * arguments are appended to the URL, and @Body arguments are serialized as the request body.
 */
package feature.game

import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import app.api.model4.ApiGame
import app.api.model4.ApiGameNotification
import app.api.model4.ApiPrize
import app.api.model4.ApiDrameRex
import app.api.model4.ApiTask
import app.api.model4.ApiUserPrize
import app.api.models.ApiGameData
import app.api.models.ApiOnBoardingData
import app.api.models.ApiProfileData
import app.api.models.ApiProfileProgressData
import app.api.models.ApiQuizData
import app.api.models.ApiQuizResultData
import app.api.models.ApiDrameRexData
import app.api.models.ApiTaskData
import app.params.EditProfileParams
import app.params.GetQuizResultParams
import app.params.GetTasksParams
import app.params.DrameRexParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GameApi {

    @GET("v1/game/profile")
    suspend fun getProfile(): ValueResponse<ApiProfileData>

    @GET("v1/game/notifications")
    suspend fun getNotifications(): ListResponse<ApiGameNotification>

    @POST("v1/game/profile/participate")
    suspend fun participate(): EmptyResponse

    @GET("v1/game/tasks/{id}")
    suspend fun getTask(@Path("id") id: Long): ValueResponse<ApiTaskData>

    /**
     * isFinished is sent as the query parameter isFinished=true or isFinished=false.
     */
    @GET("v1/game/game")
    suspend fun getGame(
        @Query("isFinished") isFinished: Boolean,
    ): ListResponse<ApiGame>

    /**
     * quizId fills the path segment, and taskId goes into the query, so quizId "q1" with taskId 5
     * requests v1/game/quiz/q1?taskId=5.
     */
    @GET("v1/game/quiz/{quizId}")
    suspend fun getQuiz(
        @Path("quizId") quizId: String,
        @Query("taskId") taskId: Long,
    ): ValueResponse<ApiQuizData>

    @GET("v1/game/onboarding")
    suspend fun getOnboarding(): ValueResponse<ApiOnBoardingData>

    @GET("v1/game/profile/progress")
    suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData>

    /**
     * This uses the same path as postDrameRex, but GET reads the list while POST sends
     * DrameRexParams and returns a single result.
     */
    @GET("v1/game/spinWin")
    suspend fun getDrameRex(): ListResponse<ApiDrameRex>

    @GET("v1/game/game/final")
    suspend fun getFinalGame(): ValueResponse<ApiGameData>

    /**
     * getUserPrizes takes the same includeAllPrizeTypes query flag, so the two prize calls filter
     * alike.
     */
    @GET("v1/game/prizes")
    suspend fun getPrizes(
        @Query("includeAllPrizeTypes") includeAllPrizeTypes: Boolean,
    ): ListResponse<ApiPrize>

    /**
     * PUT sends the whole EditProfileParams as the body, and the reply carries no payload.
     */
    @PUT("v1/game/profile")
    suspend fun updateProfile(@Body params: EditProfileParams): EmptyResponse

    @POST("v1/game/tasks")
    suspend fun postTasks(@Body params: GetTasksParams?): ListResponse<ApiTask>

    @POST("v1/game/spinWin")
    suspend fun postDrameRex(@Body params: DrameRexParams): ValueResponse<ApiDrameRexData>

    @GET("v1/game/userPrizes")
    suspend fun getUserPrizes(
        @Query("includeAllPrizeTypes") includeAllPrizeTypes: Boolean,
    ): ListResponse<ApiUserPrize>

    /**
     * The quiz id goes in the path while the answers travel in the GetQuizResultParams body.
     */
    @POST("v1/game/quiz/{quizId}/result")
    suspend fun postQuizResult(
        @Path("quizId") quizId: String,
        @Body params: GetQuizResultParams,
    ): ValueResponse<ApiQuizResultData>
}

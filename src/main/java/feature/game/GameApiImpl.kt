/*
 * Implements GameApi by forwarding every call, with its arguments unchanged, to the object held in
 * apiServiceToggle.api, cast to GameApi. No call adds caching, retries or error handling.
 * Responses and exceptions from the target pass straight back to the caller. apiServiceToggle is
 * read again on each call, so a later call can reach a different target than an earlier one if the
 * toggle's api value changes between them.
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
import toggle.ApiServiceToggle

/**
 * The toggle is the only dependency, and every method's result comes from whatever its api
 * currently holds.
 */
class GameApiImpl(val apiServiceToggle: ApiServiceToggle) : GameApi {

    override suspend fun getProfile(): ValueResponse<ApiProfileData> {
        return getService().getProfile()
    }

    override suspend fun getNotifications(): ListResponse<ApiGameNotification> {
        return getService().getNotifications()
    }

    override suspend fun participate(): EmptyResponse {
        return getService().participate()
    }

    override suspend fun getTask(id: Long): ValueResponse<ApiTaskData> {
        return getService().getTask(id)
    }

    override suspend fun getGame(isFinished: Boolean): ListResponse<ApiGame> {
        return getService().getGame(isFinished)
    }

    override suspend fun getQuiz(quizId: String, taskId: Long): ValueResponse<ApiQuizData> {
        return getService().getQuiz(quizId, taskId)
    }

    override suspend fun getOnboarding(): ValueResponse<ApiOnBoardingData> {
        return getService().getOnboarding()
    }

    override suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData> {
        return getService().getProfileProgress()
    }

    override suspend fun getDrameRex(): ListResponse<ApiDrameRex> {
        return getService().getDrameRex()
    }

    override suspend fun getFinalGame(): ValueResponse<ApiGameData> {
        return getService().getFinalGame()
    }

    override suspend fun getPrizes(includeAllPrizeTypes: Boolean): ListResponse<ApiPrize> {
        return getService().getPrizes(includeAllPrizeTypes)
    }

    override suspend fun updateProfile(params: EditProfileParams): EmptyResponse {
        return getService().updateProfile(params)
    }

    /**
     * A null params value is forwarded as null, so the target decides how an absent body is
     * handled.
     */
    override suspend fun postTasks(params: GetTasksParams?): ListResponse<ApiTask> {
        return getService().postTasks(params)
    }

    override suspend fun postDrameRex(params: DrameRexParams): ValueResponse<ApiDrameRexData> {
        return getService().postDrameRex(params)
    }

    override suspend fun getUserPrizes(includeAllPrizeTypes: Boolean): ListResponse<ApiUserPrize> {
        return getService().getUserPrizes(includeAllPrizeTypes)
    }

    /**
     * Both arguments keep their positions, with quizId for the path and params for the body.
     */
    override suspend fun postQuizResult(
        quizId: String,
        params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData> {
        return getService().postQuizResult(quizId, params)
    }

    /**
     * This runs on every call instead of being stored, so a switched toggle takes effect at once.
     * If api does not hold a GameApi, the cast throws ClassCastException at the first method call,
     * not at construction.
     */
    private fun getService() = apiServiceToggle.api as GameApi
}

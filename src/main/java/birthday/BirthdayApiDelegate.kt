/*
 * Implements BirthdayApi by forwarding each call, with its arguments unchanged, to the api object
 * held by an ApiServiceToggle. A private extension property casts that object to BirthdayApi. It
 * is evaluated again on every call instead of being stored, so each request goes to whatever
 * object the toggle exposes at that moment.
 */
package birthday

import api.dto.ApiOnBoardingData
import api.dto.ApiProfileData
import api.dto.ApiProfileProgressData
import api.dto.ApiQuizData
import api.dto.ApiQuizResultData
import api.dto.ApiTaskData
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
import toggle.ApiServiceToggle

/**
 * Holds no state of its own besides the toggle, so one instance can serve all calls.
 */
class BirthdayApiDelegate(
    val apiServiceToggle: ApiServiceToggle
) : BirthdayApi {

    override suspend fun getProfile(): ValueResponse<ApiProfileData?>? = apiServiceToggle.birthdayApi.getProfile()

    override suspend fun getNotifications(): ListResponse<ApiBdayNotification?>? = apiServiceToggle.birthdayApi.getNotifications()

    override suspend fun participateInBirthday(): EmptyResponse? = apiServiceToggle.birthdayApi.participateInBirthday()

    /**
     * Results, including null envelopes, are returned exactly as the underlying API produces them,
     * with no wrapping or error handling.
     */
    override suspend fun getTask(id: Long): ValueResponse<ApiTaskData?>? = apiServiceToggle.birthdayApi.getTask(id)

    override suspend fun getGame(isFinished: Boolean): ListResponse<ApiGame?>? = apiServiceToggle.birthdayApi.getGame(isFinished)

    override suspend fun getQuiz(quizId: String, taskId: Long): ValueResponse<ApiQuizData?>? = apiServiceToggle.birthdayApi.getQuiz(quizId, taskId)

    override suspend fun getOnboarding(): ValueResponse<ApiOnBoardingData?>? = apiServiceToggle.birthdayApi.getOnboarding()

    override suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData?>? = apiServiceToggle.birthdayApi.getProfileProgress()

    override suspend fun getPrizes(includeAllPrizeTypes: Boolean): ListResponse<ApiPrize?>? = apiServiceToggle.birthdayApi.getPrizes(includeAllPrizeTypes)

    override suspend fun updateProfile(params: EditProfileParams): EmptyResponse? = apiServiceToggle.birthdayApi.updateProfile(params)

    /**
     * A null params value is passed on as is, matching the nullable body parameter declared in
     * BirthdayApi.
     */
    override suspend fun createTasks(params: GetTasksParams?): ListResponse<ApiTask?>? = apiServiceToggle.birthdayApi.createTasks(params)

    override suspend fun submitQuizResult(
        quizId: String,
        params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData?>? = apiServiceToggle.birthdayApi.submitQuizResult(quizId, params)
}

/**
 * The as cast is checked only when a call is made, so a toggle whose api is not a BirthdayApi
 * throws ClassCastException on the first forwarded call rather than at construction.
 */
private val ApiServiceToggle.birthdayApi: BirthdayApi get() = api as BirthdayApi

package birthday

import api.dto.ApiOnBoardingData
import api.dto.ApiProfileData
import api.dto.ApiProfileProgressData
import api.dto.ApiQuizData
import api.dto.ApiQuizResultData
import api.dto.ApiTaskData
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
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
 * Every call returns a nullable wrapper around a nullable payload, so callers must handle null at
 * both levels.
 */
interface BirthdayApi {

    @f_2("v1/bday/profile")
    suspend fun getProfile(): ValueResponse<ApiProfileData?>?

    @f_2("v1/bday/notifications")
    suspend fun getNotifications(): ListResponse<ApiBdayNotification?>?

    @o_2("v1/bday/profile/participate")
    suspend fun participateInBirthday(): EmptyResponse?

    @f_2("v1/bday/tasks/{id}")
    suspend fun getTask(
        @s_2("id") id: Long
    ): ValueResponse<ApiTaskData?>?

    @f_2("v1/bday/game")
    suspend fun getGame(
        @t_2("isFinished") isFinished: Boolean
    ): ListResponse<ApiGame?>?

    @f_2("v1/bday/quiz/{quizId}")
    suspend fun getQuiz(
        @s_2("quizId") quizId: String,
        @t_2("taskId") taskId: Long
    ): ValueResponse<ApiQuizData?>?

    @f_2("v1/bday/onboarding")
    suspend fun getOnboarding(): ValueResponse<ApiOnBoardingData?>?

    @f_2("v1/bday/profile/progress")
    suspend fun getProfileProgress(): ValueResponse<ApiProfileProgressData?>?

    @f_2("v1/bday/prizes")
    suspend fun getPrizes(
        @t_2("includeAllPrizeTypes") includeAllPrizeTypes: Boolean
    ): ListResponse<ApiPrize?>?

    @n_2("v1/bday/profile")
    suspend fun updateProfile(@a_2 params: EditProfileParams): EmptyResponse?

    @o_2("v1/bday/tasks")
    suspend fun createTasks(@a_2 params: GetTasksParams?): ListResponse<ApiTask?>?

    @o_2("v1/bday/quiz/{quizId}/result")
    suspend fun submitQuizResult(
        @s_2("quizId") quizId: String,
        @a_2 params: GetQuizResultParams
    ): ValueResponse<ApiQuizResultData?>?

}

/*
 * Builds backend requests for auth.checkAccess and account.getProfileShortInfo. Each ApiMethodCall
 * is wrapped into a command through RequestCommands, given any per-request options, then exposed
 * as an RxJava Single. The parsed DTO is mapped into an app-level model. No request is sent here;
 * the caller's subscription to the returned Single drives execution.
 */
package mappers2

import accountparsers.AccountResponseParser
import apicalls.RequestCommands
import vk.auth.models.CheckAccessResponse
import authparsers.AuthResponseParser
import com.vk.api.generated.account.dto.AccountUserSettingsDto
import com.vk.api.generated.auth.dto.AuthCheckAccessResponseDto
import app.account.ProfileShortInfo
import command.ApiCommand
import io.reactivex.rxjava3.core.Single
import methods.AccountMethods
import request.ApiMethodCall

/**
 * Набор методов для работы с пользователем на бэкенде.
 */
public object AccountApi {

    /**
     * Вызывает auth.checkAccess и возвращает токен из ответа.
     *
     * @param login Значение параметра code.
     * @param password Пароль.
     * @param token Токен.
     */
    public fun checkAccess(
        account: AccountMethods,
        login: String? = null,
        password: String? = null,
        token: String? = null,
    ): Single<CheckAccessResponse> {
        val call = ApiMethodCall<AuthCheckAccessResponseDto>("auth.checkAccess", AuthResponseParser(11))
        // Each credential is added only when it is non-null, so an omitted argument sends no
        // parameter at all rather than an empty one.
        if (token != null) {
            call.addStringParam(0, Int.MAX_VALUE, "token", token)
        }
        if (password != null) {
            call.addStringParam(0, Int.MAX_VALUE, "password", password)
        }
        if (login != null) {
            call.addStringParam(0, Int.MAX_VALUE, "code", login)
        }
        val command = RequestCommands.wrap(call)
        // These flags are set on the wrapped command, not on the call, and before the Single is
        // created from it.
        command.anonymous = true
        command.skipAuthCheck = true
        // Only the token field of the parsed response is carried into CheckAccessResponse.
        return ApiCommand.toSingle(command).map { CheckAccessResponse(it.token) }
    }

    /**
     * Возвращает краткую информацию профиля (account.getProfileShortInfo).
     *
     * @param userId Необязательный идентификатор пользователя для запроса.
     */
    public fun getProfileShortInfo(
        account: AccountMethods,
        userId: String? = null
    ): Single<ProfileShortInfo> {
        val parser = AccountResponseParser(11)
        val command: ApiCommand<AccountUserSettingsDto> =
            RequestCommands.wrap(ApiMethodCall<AccountUserSettingsDto>("account.getProfileShortInfo", parser))
        // With a userId, the request targets that user and its per-request user token is cleared
        // to null; without one, the command keeps its defaults.
        if (userId != null) {
            command.requestUserId = userId
            command.requestUserToken = null
        }
        // The mapper comes from the passed AccountMethods instance, so different callers can
        // supply their own mapping.
        return ApiCommand.toSingle(command).map(account.profileMapper::mapToProfileShortInfo)
    }
}

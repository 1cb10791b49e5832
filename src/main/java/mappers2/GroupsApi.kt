package mappers2

import apicalls.RequestCommands
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.dto.common.id.UserId
import groupparsers.GroupResponseParser
import io.reactivex.rxjava3.core.Observable
import methods.GroupMethods
import request.ApiMethodCall

/**
 * Набор методов для работы с сообществами на бэкенде.
 */
public object GroupsApi {

    /**
     * Вступает в сообщество [groupId] (метод groups.join с not_sure = 0).
     *
     * @param groupId Идентификатор сообщества.
     */
    public fun joinGroup(groups: GroupMethods, groupId: Long): Observable<Boolean> {
        val id = UserId(groupId)
        val call = ApiMethodCall<BaseOkResponseDto>("groups.join", GroupResponseParser(11))
        call.addUserIdParam("group_id", id, 1L)
        call.addStringParam(0, Int.MAX_VALUE, "not_sure", "0")
        // Emits true only for an OK response. Any other response value maps to false instead of
        // failing the stream.
        return RequestCommands.wrap(call).toObservable(null).map { it == BaseOkResponseDto.OK }
    }
}

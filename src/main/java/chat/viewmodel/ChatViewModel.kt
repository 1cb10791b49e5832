/*
 * A view model that exposes the chat type result as a one-shot live event. chatType refers to the
 * same mutable object as chatTypeState.
 */
package chat.viewmodel

import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.chat.domain.GetChatTypeUseCase
import ru.belmevo.chat.presentation.chat.ChatType
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ChatViewModel(
    val chatTypeUseCase: GetChatTypeUseCase,
) : BaseViewModel() {

    val chatTypeState = MutableLiveEvent<Result2<ChatType>>()
    val chatType = chatTypeState
}

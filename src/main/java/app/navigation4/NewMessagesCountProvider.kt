/*
 * Exposes the new chat message count as a Flow by calling GetNewMessagesCountUseCase with
 * InstanceHolder each time countFlow is called.
 */
package app.navigation4

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import profile.signup.CountFlowSource
import ru.belmevo.chat.domain.GetNewMessagesCountUseCase

class NewMessagesCountProvider(
    private val getNewMessagesCountUseCase: GetNewMessagesCountUseCase,
) : CountFlowSource {

    override fun countFlow(): Flow<Int> {
        return getNewMessagesCountUseCase.invoke(InstanceHolder)
    }
}

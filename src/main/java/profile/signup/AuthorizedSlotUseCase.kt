package profile.signup

import androidx.paging.PagingData
import app.auth.AppInfoProvider
import app.profile.model.Message
import app.profile5.ProfileDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AuthorizedSlotUseCase(
    private val authorizedManager: AppInfoProvider,
    private val repository: ProfileDataSource
) {

    /**
     * The repository is queried only when isSignedIn() is true.
     */
    fun execute(params: Params): Flow<PagingData<Message>> = if (authorizedManager.isSignedIn()) {
        repository.observeProfile(params.slot)
    } else {
        // When not signed in, slot is never read and no repository call is made.
        flowOf(PagingData.empty())
    }

    /**
     * slot may be null; it is passed to observeProfile as is.
     */
    data class Params(val slot: String?)
}

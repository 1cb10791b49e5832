package profile.signup

import app.auth.AppInfoProvider
import app.media.metadata.BaseMetadataDecoder
import app.profile5.ProfileDataSource
import at.c_2
import at.e_2
import q1.b0_2

class AuthorizedSlotUseCase(
    private val authorizedManager: AppInfoProvider,
    private val repository: ProfileDataSource
) : BaseMetadataDecoder<AuthorizedSlotUseCase.Params, Any?>() {

    /**
     * The repository is queried only when isDebug() is true.
     */
    override fun execute(params: Params): c_2<Any?> = if (authorizedManager.isDebug()) {
        repository.getSlotParams(params.slot)
    } else {
        // On the non-debug path, slot is never read and no repository call is made.
        e_2(b0_2.c)
    }

    /**
     * slot may be null; it is passed to getSlotParams as is.
     */
    data class Params(val slot: String?)
}

package profile.signup

import app.auth.events.JalsaVelHandler
import app.profile5.ProfileRemoteRepository
import com.vk.auth.main.JalsaVelSource
import com.vk.jalsavel.JalsaVelInfo
import kotlinx.coroutines.runBlocking
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Only authRepository is a property; resourcesRepository is a bare constructor parameter without
 * val.
 */
class AuthResourcesHolder(
    val authRepository: ProfileRemoteRepository,
    resourcesRepository: ResourcesRepository
) : JalsaVelHandler {
    /**
     * The app's silent-token exchanger, which the VK ID kit gets at its start: the app's backend swaps the silent
     * token for a VK access token. A refused exchange throws; the kit's exchange task turns that into its error.
     */
    override fun exchangeSilentUserToken(user: JalsaVelInfo, source: JalsaVelSource): JalsaVelHandler.JalsaVelResult {
        val exchanged = runBlocking { authRepository.exchangeVkSilentToken(user.token, user.uuid) }
        return JalsaVelHandler.JalsaVelResult.SuccessResult(exchanged.accessToken, exchanged.secret, exchanged.userId)
    }
}

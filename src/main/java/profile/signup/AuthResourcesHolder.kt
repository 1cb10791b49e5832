package profile.signup

import app.profile5.ProfileRemoteRepository
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Only authRepository is a property; resourcesRepository is a bare constructor parameter without
 * val.
 */
class AuthResourcesHolder(
    val authRepository: ProfileRemoteRepository,
    resourcesRepository: ResourcesRepository
)

/*
 * Fetches a phone number, confirms it to obtain auth data, then stores that data, refreshes the
 * push token and saves the profile's city and location, in that order.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile2.ProfileListener
import app.profile2.PushTokenUseCase
import app.profile5.ProfileRemoteRepository
import geo.CityUpdater
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CreateAnonymUseCaseImpl(
    private val authRepository: ProfileRemoteRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val updatePushTokenUseCase: PushTokenUseCase,
    private val storeLocalGeoUseCase: CityUpdater
) : UseCaseUnary<InstanceHolder, Unit>(), ProfileListener {

    override suspend fun execute(params: InstanceHolder) {
        val phone = authRepository.getPhoneNumber()
        val data = authRepository.confirmPhone(phone)

        // The steps run one after another, so an exception here skips the push token update and
        // the geo save.
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(data))
        updatePushTokenUseCase.execute(PushTokenUseCase.Params())
        storeLocalGeoUseCase.invoke(
            CityUpdater.Params(data.profile.city, data.profile.location)
        )
    }

}

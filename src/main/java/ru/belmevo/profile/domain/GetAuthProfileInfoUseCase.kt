/*
 * Builds profile content from the sign-in state. A signed-out user gets a null profile and the
 * city from the geo source. A signed-in user gets the profile fetched from the API, paired with a
 * city.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.geo.location.LocationInfo as GeoApiRepository
import app.profile.model.SportsmanWelsarixContent
import app.domain.usecases.IsAuthorizedUseCase as GetProfileUseCase2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetAuthProfileInfoUseCase(
    private val isSignInUseCase: GetProfileUseCase2,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val geoApiRepository: GeoApiRepository
) : UseCaseUnary<InstanceHolder, SportsmanWelsarixContent>() {
    override suspend fun execute(params: InstanceHolder): SportsmanWelsarixContent {
        val isSignIn = isSignInUseCase.execute(InstanceHolder)

        if (!isSignIn) {
            return SportsmanWelsarixContent(
                authProfile = null,
                city = geoApiRepository.city
            )
        } else {
            // Inside run the fetched profile is the receiver, so the unqualified city is resolved
            // on it first.
            getProfileFromApiUseCase.execute(InstanceHolder).run {
                return SportsmanWelsarixContent(
                    authProfile = this,
                    city = city
                )
            }
        }
    }
}

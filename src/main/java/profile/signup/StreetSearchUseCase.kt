/*
 * Looks up houses on a street by handing Params to the geo repository's findHouse, with no
 * filtering or mapping here.
 */
package profile.signup

import app.profile.model.House as StreetEntity
import repository.GeoRepository as EmailVerifier
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StreetSearchUseCase(private val geoRepository: EmailVerifier) :
    UseCaseUnary<StreetSearchUseCase.Params, List<StreetEntity>>() {

    /**
     * streetId is sent as regionId, and the result is a list of House entities under the
     * StreetEntity alias.
     */
    override suspend fun execute(params: Params) = geoRepository.findHouse(
        regionId = params.streetId,
        query = params.query
    )

    data class Params(
        val streetId: String,
        val query: String
    )
}

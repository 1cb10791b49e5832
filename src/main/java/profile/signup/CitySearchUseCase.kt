/*
 * Looks up streets within a city by handing Params straight to the geo repository's findStreet,
 * with no filtering or mapping here.
 */
package profile.signup

import app.profile.model.Street as CityEntity
import repository.GeoRepository as EmailVerifier
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CitySearchUseCase(private val geoRepository: EmailVerifier) :
    UseCaseUnary<CitySearchUseCase.Params, List<CityEntity>>() {

    /**
     * cityId is sent as regionId, and the result is a list of Street entities, imported here under
     * the CityEntity alias.
     */
    override suspend fun execute(params: Params) = geoRepository.findStreet(
        regionId = params.cityId,
        query = params.query
    )

    data class Params(
        val cityId: String,
        val query: String
    )
}

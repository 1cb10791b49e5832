/*
 * Use case that asks the address lookup API for cities by city id and query, and returns its
 * result unchanged.
 */
package app.geo

import deliveryaddress.AddressLookupApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CityGeoUseCase(val geoRepository: AddressLookupApi) : UseCaseUnary<CityGeoUseCase.Params, Result<List<PetitionFeature>>>() {

    override suspend fun execute(params: Params): Result<List<PetitionFeature>> {
        return geoRepository.findCities(params.cityId, params.query)
    }

    data class Params(val cityId: String, val query: String)
}

/*
 * Use case that asks the address lookup API for pickup points by street id and query, and returns
 * its result unchanged.
 */
package app.geo

import deliveryaddress.AddressLookupApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StreetGeoUseCase(val geoRepository: AddressLookupApi) : UseCaseUnary<StreetGeoUseCase.Params, Result<List<PetitionFeature>>>() {

    override suspend fun execute(params: Params): Result<List<PetitionFeature>> {
        return geoRepository.findPickupPoints(params.streetId, params.query)
    }

    data class Params(val streetId: String, val query: String)
}

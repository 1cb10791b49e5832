package geodomain

import geo.GeoDataRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.StoredGeoData

/** Chooses the app's city and location (ru.belmevo.geo.domain.SelectGeoUseCaseImpl). */
typealias SelectGeoUseCase = UseCaseUnary<GeoDataRepository.CityLocationParams, StoredGeoData>

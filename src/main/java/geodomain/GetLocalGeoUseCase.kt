package geodomain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.StoredGeoData
import usecase.EmptyParams

/** Reads the stored city and location (ru.belmevo.geo.domain.GetLocalGeoUseCaseImpl). */
typealias GetLocalGeoUseCase = UseCaseUnary<EmptyParams, StoredGeoData>

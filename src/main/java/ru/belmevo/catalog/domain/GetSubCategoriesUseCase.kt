/*
 * Looks up the stored location and uses it to fetch the subcategories of the category given by its
 * URI. Each call reads the location again, so a changed location affects the next call.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.CategoryDataSource
import geo.GeoStorage
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class GetSubCategoriesUseCase(
    private val catalogRepository: CategoryDataSource,
    private val getLocalGeoUseCase: GeoStorage,
) : UseCaseUnary<GetSubCategoriesUseCase.Params, SubCategoriesData>() {

    data class Params(val categoryUri: String)

    override suspend fun execute(params: Params): SubCategoriesData {
        /**
         * InstanceHolder is the only argument passed here. The location is taken from the result's
         * storedLocation.
         */
        return getLocalGeoUseCase.execute(InstanceHolder).run {
            catalogRepository.getSubCategories(
                categoryUri = params.categoryUri,
                location = storedLocation
            )
        }
    }
}

package ru.belmevo.catalog.presentation.categorynlevel

import androidx.lifecycle.MutableLiveData
import catalog.presentation.menu.AnalyticTrackerHolder
import catalog.CatalogInDestinations
import navigation3.NavigationSource
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetSubCategoriesUseCase
import ru.belmevo.catalog.presentation.basecatalog.BaseCatalogViewModel

internal class CategoryNLevelViewModel(
    inDestinations: CatalogInDestinations,
    outDestinations: NavigationSource,
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    private val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    private val analyticViewModel: AnalyticTrackerHolder
) : BaseCatalogViewModel(inDestinations, outDestinations, getCategoryClickDestinationUseCase) {

    /**
     * Holds the latest sub-category result, success or failure. It starts with no value, so
     * observers get nothing until a result is posted.
     */
    private val mutableSubCategories = MutableLiveData<Result<SubCategoriesData>>()
    val subCategories: MutableLiveData<Result<SubCategoriesData>> = mutableSubCategories

}

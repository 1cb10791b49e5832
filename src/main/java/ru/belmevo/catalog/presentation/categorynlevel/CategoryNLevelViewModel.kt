/*
 * Holds the sub-category list of a catalog screen below the top level and handles taps on its
 * categories. The screen calls loadSubCategories with its category URI and any data it was opened
 * with. Ready data is published straight away; otherwise the use case runs through launchLoadData
 * and its result lands in the same LiveData. Observers read subCategories, and taps go to
 * openCatalogItemScreen.
 */
package ru.belmevo.catalog.presentation.categorynlevel

import androidx.lifecycle.MutableLiveData
import catalog.presentation.menu.AnalyticTrackerHolder
import catalognavigation.CatalogBaseInDestinations as CatalogInDestinations
import navigation3.NavigationSource
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Category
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

    private val mutableSubCategories = MutableLiveData<Result<SubCategoriesData>>()
    /**
     * Same instance as mutableSubCategories, so observers get every value set in
     * loadSubCategories.
     */
    val subCategories: MutableLiveData<Result<SubCategoriesData>> = mutableSubCategories

    /**
     * Shows [data] when the opening screen already has it, else loads the sub-categories of
     * [categoryUri].
     */
    fun loadSubCategories(categoryUri: String, data: SubCategoriesData?) {
        // Non-null data skips the use case, so no request is made for a screen that was opened
        // with its data.
        if (data != null) {
            mutableSubCategories.value = Result.success(data)
        } else {
            // What is posted while loading or on failure is decided inside launchLoadData.
            mutableSubCategories.launchLoadData {
                getSubCategoriesUseCase.execute(GetSubCategoriesUseCase.Params(categoryUri))
            }
        }
    }

    /** Opens the screen that the tapped [category] leads to (sub-categories, products, a guide...). */
    fun onCategoryClick(category: Category) = openCatalogItemScreen(category)
}

/*
 * Turns recently viewed products into a screen list that mixes date headers with products.
 * loadRecentProducts passes the use case's flow and mutableState to launchLoadData. The state
 * property maps each value that lands in mutableState, and a success is sorted and given headers
 * there. openCatalog and openProduct only hand the destinations' results to navigate.
 */
package ru.belmevo.catalog.presentation.recentproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import catalogcommon.AnalyticViewModel
import catalogcommon.CompareList
import catalogcommon.RecentProductsInDestinations
import app.catalog.RecentProduct
import app.result.Result2 as ResultState
import ru.belmevo.catalog.domain.GetRecentProductsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.catalog.data.model.Product
import usecase.EmptyParams

class RecentProductsViewModel(
    private val getRecentProductsUseCase: GetRecentProductsUseCase,
    private val recentProductsInDestinations: RecentProductsInDestinations,
    val analytic: AnalyticViewModel
) : BaseViewModel() {

    private val mutableState = MutableLiveData<ResultState<List<RecentProduct>>>()
    /**
     * Any result that is neither Success nor Error is shown as loading, and an error keeps its
     * throwable and error payload.
     */
    val state: LiveData<ResultState<List<RecentItem>>> = mutableState.map { result ->
        when (result) {
            is ResultState.Success<List<RecentProduct>> -> ResultState.success(createStateWithDate(result.value))
            is ResultState.Error<List<RecentProduct>> -> ResultState.error(result.throwable, error = result.error)
            else -> ResultState.loading()
        }
    }

    fun loadRecentProducts() {
        launchLoadData(mutableState, getRecentProductsUseCase.executeFlow(EmptyParams, null))
    }

    fun openCatalog() = navigate(recentProductsInDestinations.openCatalog())

    fun openProduct(product: Product) = navigate(recentProductsInDestinations.openProduct(product))

    // Inserts a date header before the first product of each date
    private fun createStateWithDate(list: List<RecentProduct>): List<RecentItem> {
        val sortedList = list.sortedWith(CompareList())
        val resultList = mutableListOf<RecentItem>()

        // A product with a null dateAdd gets no header. Each header check scans the whole result,
        // so a date gets at most one header; for example, d1 A, d1 B, d2 C yields d1, A, B, d2, C.
        sortedList.forEach { item ->
            item.dateAdd?.let { date ->
                RecentItem.RecentDateItem(date).takeIf {
                    resultList.none { addedItem -> addedItem is RecentItem.RecentDateItem && addedItem.date == date }
                }
            }?.let { resultList.add(it) }

            resultList.add(RecentItem.RecentProductItem(item.product))
        }
        return resultList
    }
}

/*
 * Produces a list of UI cart items for observers. loadData passes the lazily built use case from
 * CartLoader, with the InstanceHolder object as its parameter, to launchLoadData together with the
 * backing LiveData. CartLoader wraps two cart sources and their mappers in one UseCaseUnary, so
 * the ViewModel never needs to know which cart implementation is active.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts

import app.ordering.cart.OrderingAnalytics
import androidx.lifecycle.MutableLiveData
import app.di.factories2.CartItemFullMapper as CartItemFullMapper2
import app.ordering.mapper.CartItemFullMapper
import app.cart.ui.UiCartItemFull
import ordering.OrderingFeatureToggle
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.GetCart2InstallmentProductsUseCase
import ru.belmevo.ordering.domain.GetInstallmentProductsUseCase

class NotInstallmentProductsViewModel(
    private val cartLoader: CartLoader,
    val analyticViewModel: OrderingAnalytics,
) : BaseViewModel() {

    /**
     * Holds the outcome of the load; result below is this same instance, exposed under its
     * declared MutableLiveData type.
     */
    private val mutableResult = MutableLiveData<Result2<List<UiCartItemFull>>>()
    val result: MutableLiveData<Result2<List<UiCartItemFull>>> = mutableResult

    /** Loads the cart's lines that can't be bought in instalments. */
    fun loadData() {
        // The lazy property builds its object only once, so repeated calls reuse it; only the
        // toggle branch inside that object is evaluated again on each run.
        launchLoadData(mutableResult, cartLoader.getInstallmentProductsUseCase.executeFlow(InstanceHolder))
    }

    class CartLoader(
        getCart2InstallmentProductsUseCase: GetCart2InstallmentProductsUseCase,
        getInstallmentProductsUseCase: GetInstallmentProductsUseCase,
        orderingFeatureToggle: OrderingFeatureToggle,
        cartItemFullMapper: CartItemFullMapper,
        cart2ItemFullMapper: CartItemFullMapper2,
    ) {

        // Chooses the cart source by the new checkout feature toggle
        val getInstallmentProductsUseCase: UseCaseUnary<InstanceHolder, List<UiCartItemFull>> by lazy {
            object : UseCaseUnary<InstanceHolder, List<UiCartItemFull>>() {
                /**
                 * The toggle is read on every execution, not when the lazy value is built, so a
                 * toggle change takes effect on the next loadData call. Each source item is mapped
                 * one-to-one, so the output keeps the source list's order and size.
                 */
                override suspend fun execute(params: InstanceHolder): List<UiCartItemFull> =
                    if (!orderingFeatureToggle.newCartCheckoutEnabled) {
                        getInstallmentProductsUseCase.execute(params).map { data ->
                            cartItemFullMapper.map(data)
                        }
                    } else getCart2InstallmentProductsUseCase.execute(params).map { data ->
                        cart2ItemFullMapper.map(data)
                    }
            }
        }
    }
}

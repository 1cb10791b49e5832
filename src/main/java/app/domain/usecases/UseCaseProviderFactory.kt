/*
 * Creates one object per get() call, chosen by a numeric id: use cases, analytics helpers, view
 * models, a formatter, a notification repository or a chat API. The first constructor takes three
 * providers and the id. The second fixes the id at 12 and takes a chat module, a context provider
 * and a Retrofit factory provider. get() pulls inputs from the providers at call time, casts them
 * to the expected types and passes them to a constructor, or to properties for the two view
 * models. Nothing is cached.
 */
package app.domain.usecases

import android.content.Context
import androidx.activity.result.c_2
import app.analytics.manager.AnalyticManager
import app.analytics6.AnalyticScreenHelper
import app.analytics6.AnalyticTracker
import app.auth.AppInfoProvider
import app.catalog.data.CategoryDataSource
import app.catalog.data.ProductRepository
import app.factory2.ValviNixFilterManager
import app.context.ContextProvider
import app.deeplink2.ErrorHandler
import app.formatters.InventoryPeriodText
import app.game.GameDataProvider
import geo.GeoStorage
import javax.inject.Provider
import ordering.repo.PaymentService
import app.ordering.cart.CartHelper
import di.factories.OrderingTitlesProvider
import app.statistic.domain.GetSettingsUseCase
import app.tracker.data.TrackerLocalSettings
import app.tracker.domain.TrackerRepository
import challenge.TrackerApi
import chat.api.ChatApi
import chat.api.ChatApiImpl
import chat.di.ChatModule
import countselector.CountSelectorViewModel
import dagger.internal.Factory
import network.di.RetrofitFactoryProvider
import network.retrofit.RetrofitFactory
import toggle.ApiServiceToggle
import ordering.CourierInfoFormatter
import presentation.ui.EventDispatcher
import wellador.WellaDorViewModel
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.domain.ApplyValviNixFilterUseCase
import ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase
import ru.belmevo.chat.data.remote.MockChatApiService
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.game.analytic.helpers.GameAnalyticTracker
import ru.belmevo.main.presentation.services.ServicesAnalyticViewModel
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.domain.GetEgcOrderUseCase
import ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase
import ru.belmevo.ordering.domain.UpdateOrderAfterPaymentUseCase
import ru.belmevo.tracker.data.repository.NotificationRepositoryImpl2
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase
import ru.belmevo.tracker.domain.StartFlowUseCase
import screen.tracking.ScreenChangeListener
import tracker.mapper.NotificationMapper

/**
 * Builds one of several dependencies, selected by [id].
 */
class UseCaseProviderFactory : Factory<Any> {

    /**
     * Branch selector read by get(). Each of 0 to 11 picks a fixed case, and any other value,
     * including the 12 set by the chat constructor, falls to the else branch.
     */
    private val id: Int
    /**
     * Typed Any because the two constructors store different things here: a Provider in the first
     * and a ChatModule in the second. Cases 0 to 11 cast it to Provider, so those ids need the
     * first constructor.
     */
    private val thirdDependency: Any
    /**
     * Supplies the first input of each case. With the chat constructor it is the context provider,
     * whose get() must yield a Context for the else branch.
     */
    private val firstProvider: Provider<*>
    /**
     * Supplies the second input of each case. For the else branch it must yield a RetrofitFactory.
     */
    private val secondProvider: Provider<*>

    /**
     * The id must match what the providers yield. For example, id 5 expects an AnalyticTracker, a
     * FullCartStorage and an EventDispatcher, in that order; otherwise the casts in get() throw
     * ClassCastException.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>, id: Int) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdDependency = thirdProvider
    }

    /**
     * Fixes the id at 12, so get() always takes the else branch. The chat module goes into
     * thirdDependency, and the two providers become the first and second inputs.
     */
    constructor(chatModule: ChatModule, contextProvider: ContextProvider, apiClientProvider: RetrofitFactoryProvider) {
        this.id = 12
        this.thirdDependency = chatModule
        this.firstProvider = contextProvider
        this.secondProvider = apiClientProvider
    }

    /**
     * Each branch calls get() on its providers again, so inputs reflect the providers at call
     * time, and a provider that returns a mismatched type makes its cast throw.
     */
    override fun get(): Any {
        val third = thirdDependency
        return when (id) {
            0 -> {
                val productRepository = firstProvider.get() as ProductRepository
                val valviNixFilterManager = secondProvider.get() as ValviNixFilterManager
                val geoStorage = (third as Provider<*>).get() as GeoStorage
                ApplyValviNixFilterUseCase(productRepository, valviNixFilterManager, geoStorage)
            }
            1 -> {
                val analyticTracker = firstProvider.get() as AnalyticTracker
                val catalogRepository = secondProvider.get() as CategoryDataSource
                val storage = (third as Provider<*>).get() as ComparisonListStorage
                // The constructor takes the storage before the repository, the reverse of the
                // order in which their providers are read.
                RemoveSingleProductFromComparisonUseCase(analyticTracker, storage, catalogRepository)
            }
            2 -> {
                val analyticManager = firstProvider.get() as AnalyticManager
                val gameDataProvider = secondProvider.get() as GameDataProvider
                val eventDispatcher = (third as Provider<*>).get() as EventDispatcher
                GameAnalyticTracker(analyticManager, gameDataProvider, eventDispatcher)
            }
            3 -> {
                val analyticTracker = firstProvider.get() as AnalyticTracker
                val screenHelper = secondProvider.get() as AnalyticScreenHelper
                val eventDispatcher = (third as Provider<*>).get() as EventDispatcher
                ServicesAnalyticViewModel(analyticTracker, screenHelper, eventDispatcher)
            }
            4 -> {
                val getOrdersByNumbersUseCase = firstProvider.get() as GetOrdersByNumbersUseCase
                val getEgcOrderUseCase = secondProvider.get() as GetEgcOrderUseCase
                val paymentService = (third as Provider<*>).get() as PaymentService
                UpdateOrderAfterPaymentUseCase(getOrdersByNumbersUseCase, getEgcOrderUseCase, paymentService)
            }
            5 -> {
                val analyticTracker = firstProvider.get() as AnalyticTracker
                val storage = secondProvider.get() as FullCartStorage
                val eventDispatcher = (third as Provider<*>).get() as EventDispatcher
                CartHelper(analyticTracker, storage, eventDispatcher)
            }
            6 -> {
                // Built with no arguments, then given its error handler, screen change listener
                // and event dispatcher through BaseViewModel properties, so callers receive it
                // already wired.
                val viewModel: BaseViewModel = CountSelectorViewModel()
                viewModel.errorHandler = firstProvider.get() as ErrorHandler
                viewModel.screenChangeListener = secondProvider.get() as ScreenChangeListener
                viewModel.eventDispatcher = (third as Provider<*>).get() as EventDispatcher
                viewModel
            }
            7 -> {
                val repository = firstProvider.get() as ResourcesRepository
                val titlesProvider = secondProvider.get() as OrderingTitlesProvider
                val inventoryPeriodText = (third as Provider<*>).get() as InventoryPeriodText
                CourierInfoFormatter(repository, titlesProvider, inventoryPeriodText)
            }
            8 -> {
                val notificationMapper = firstProvider.get() as NotificationMapper
                val trackerApi = secondProvider.get() as TrackerApi
                val trackerLocalSettings = (third as Provider<*>).get() as TrackerLocalSettings
                NotificationRepositoryImpl2(notificationMapper, trackerApi, trackerLocalSettings)
            }
            9 -> {
                val trackerRepository = firstProvider.get() as TrackerRepository
                val getSettingsUseCase = secondProvider.get() as GetSettingsUseCase
                val isTrackerConnectedUseCase = (third as Provider<*>).get() as IsTrackerConnectedUseCase
                GetGoogleFitConnectionStateUseCase(trackerRepository, getSettingsUseCase, isTrackerConnectedUseCase)
            }
            10 -> {
                val appInfoProvider = firstProvider.get() as AppInfoProvider
                val trackerRepository = secondProvider.get() as TrackerRepository
                // The third provider must yield the same type that case 9 constructs.
                val getGoogleFitConnectionStateUseCase =
                    (third as Provider<*>).get() as GetGoogleFitConnectionStateUseCase
                StartFlowUseCase(appInfoProvider, trackerRepository, getGoogleFitConnectionStateUseCase)
            }
            11 -> {
                // Wired the same way as case 6, but for a WellaDorViewModel.
                val viewModel: BaseViewModel = WellaDorViewModel()
                viewModel.errorHandler = firstProvider.get() as ErrorHandler
                viewModel.screenChangeListener = secondProvider.get() as ScreenChangeListener
                viewModel.eventDispatcher = (third as Provider<*>).get() as EventDispatcher
                viewModel
            }
            else -> {
                // Reached for id 12 and for any id outside 0 to 11. The context feeds the mock
                // chat service. The Retrofit factory and ChatApi::class.java go into the call
                // whose result is handed to ApiServiceToggle alongside the mock.
                val context = firstProvider.get() as Context
                val apiClientProvider = secondProvider.get() as RetrofitFactory
                ChatApiImpl(
                    ApiServiceToggle(
                        6,
                        c_2.c(apiClientProvider, ChatApi::class.java, "create(...)"),
                        MockChatApiService(context)
                    )
                )
            }
        }
    }
}

/*
 * Builds one of fifteen kinds of object on demand, picked by an integer id fixed at construction,
 * by pulling values from up to four providers and casting each to the type the target constructor
 * needs. Ids 0 to 13 get all four dependencies as providers, while the module-taking constructor
 * fixes the id at 14, which the else branch serves by choosing between two cart snapshot use
 * cases. Every view-model branch passes only the first provider's value to the constructor, then
 * hands the object to injectMembers, which reads the other three providers for dispatchers,
 * analytics tracker and error handler. Provider order is therefore a contract per id: a provider
 * yielding the wrong type fails with a ClassCastException only when get is called.
 */
package app.renlatra.finishedtrack

import analytics.AnalyticTracker
import android.content.Context
import bdayui.BdayQuizViewModel
import checkout.CheckoutDestinations
import checkout.CheckoutViewModel
import checks.ProvisionChecks
import comparison.ComparisonRepository
import comparisonmapping.ComparisonProductMapper
import dagger.internal.Factory
import dispatchers.AppDispatchers
import app.deeplink2.ErrorHandler
import app.feedback.ui.AnswerAction
import app.feedback.ui.CheckBoxLayoutBinding
import app.feedback.ui.CheckGroupWrapper
import gameui.GameViewModel
import javax.inject.Provider
import onboarding.OnboardingOutDestinations
import onboardingui.OnboardingOutViewModel
import ordering.OrderingFeatureToggle
import orderingdi.OrderingDomainModule
import app.ordering.mapper2.CartResponseMapper
import app.ordering.mapper2.PickpointMapper
import orderingmappers.ShopMapper
import orders.OrderDestinations
import ordersui.OrderViewModel
import ordering.parkingcodescanner.ParkingCodeScannerResources
import ordering.parkingcodescanner.ParkingCodeScannerViewModel
import app.payment.PaymentStatusUseCase
import dalrerex.CheckDalreRexViewModel
import app.util.mappers.PriceMapper
import prizes.GetAllPrizesUseCase
import app.prizes.presentation.PrizesViewModel
import ru.belmevo.bday.domain.SetQuizFinishedUseCase
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.domain.GetComparisonProductsUseCase
import ru.belmevo.catalog.domain.GetProductsByIdsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.SetGameFinishedUseCase
import ru.belmevo.ordering.domain.ApplyCart2SnapshotUseCaseImpl
import ru.belmevo.ordering.domain.ApplyCartSnapshotUseCaseImpl
import ru.belmevo.ordering.domain.SetCourierCart2DeliveryUseCase
import ru.belmevo.ordering.presentation.ordering2.Ordering2CourierViewModel
import ru.belmevo.tracker.data.repository.TrackerRepositoryImpl
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import app.mappers.StoreMapper
import challenge.TrackerApi
import trackerdb.TrackerDao
import trackermapper.TrackerMapper

/**
 * Several Dagger factories in one class; [factoryId] selects which object [get] builds.
 * [lastDependency] is a provider for ids 0 to 13 and the ordering module for id 14.
 */
class InjectionProviderFactory private constructor(
    val factoryId: Int,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val lastDependency: Any
) : Factory<Any> {

    /**
     * Public constructor for ids 0 to 13; the id comes last here but first in the primary
     * constructor, and the fourth provider is stored as lastDependency.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        factoryId: Int
    ) : this(factoryId, firstProvider, secondProvider, thirdProvider, fourthProvider)

    /**
     * Fixes the id at 14, so get takes the else branch; the module lands in lastDependency, which
     * that branch never reads, and injectMembers (which casts lastDependency to Provider) is not
     * reached for it.
     */
    constructor(
        module: OrderingDomainModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>
    ) : this(14, firstProvider, secondProvider, thirdProvider, module)

    /**
     * Every call queries the providers again and caches nothing here, so whether callers share an
     * instance depends only on how the providers behave.
     */
    override fun get(): Any {
        // Any id outside 0 to 13, negative ones included, falls into the else branch rather than
        // failing.
        when (factoryId) {
            0 -> {
                val destinations = firstProvider.get() as RenlatraFinishedTrackDestinations
                // For view-model ids the second to fourth providers are consumed by injectMembers,
                // so they must yield AppDispatchers, AnalyticTracker and ErrorHandler in that
                // order.
                return injectMembers(RenlatraFinishedTrackViewModel(destinations))
            }
            1 -> {
                val useCase = firstProvider.get() as SetQuizFinishedUseCase
                return injectMembers(BdayQuizViewModel(useCase))
            }
            2 -> {
                val destinations = firstProvider.get() as OnboardingOutDestinations
                return injectMembers(OnboardingOutViewModel(destinations))
            }
            3 -> {
                val repository = firstProvider.get() as ComparisonRepository
                val storage = secondProvider.get() as ComparisonListStorage
                val mapper = thirdProvider.get() as ComparisonProductMapper
                // Non-view-model branches such as this one use all four providers as constructor
                // arguments and skip injectMembers, so here the fourth provider must yield
                // GetProductsByIdsUseCase.
                val getProductsByIdsUseCase = (lastDependency as Provider<*>).get() as GetProductsByIdsUseCase
                return GetComparisonProductsUseCase(repository, storage, mapper, getProductsByIdsUseCase)
            }
            4 -> {
                val useCase = firstProvider.get() as SetGameFinishedUseCase
                return injectMembers(GameViewModel(useCase))
            }
            5 -> {
                val useCase = firstProvider.get() as GetAllPrizesUseCase
                return injectMembers(PrizesViewModel(useCase))
            }
            6 -> {
                val useCase = firstProvider.get() as PaymentStatusUseCase
                return injectMembers(CheckDalreRexViewModel(useCase))
            }
            7 -> {
                val priceMapper = firstProvider.get() as PriceMapper
                val storeMapper = secondProvider.get() as StoreMapper
                val pickpointMapper = thirdProvider.get() as PickpointMapper
                val shopMapper = (lastDependency as Provider<*>).get() as ShopMapper
                // The four mapper providers map one-to-one onto the constructor's parameters in
                // order: price, store, pickpoint, shop.
                return CartResponseMapper(priceMapper, storeMapper, pickpointMapper, shopMapper)
            }
            8 -> {
                val resources = firstProvider.get() as ParkingCodeScannerResources
                return injectMembers(ParkingCodeScannerViewModel(resources))
            }
            9 -> {
                val destinations = firstProvider.get() as OrderDestinations
                return injectMembers(OrderViewModel(destinations))
            }
            10 -> {
                val useCase = firstProvider.get() as SetCourierCart2DeliveryUseCase
                return injectMembers(Ordering2CourierViewModel(useCase))
            }
            11 -> {
                val destinations = firstProvider.get() as CheckoutDestinations
                return injectMembers(CheckoutViewModel(destinations))
            }
            12 -> {
                val api = firstProvider.get() as TrackerApi
                val mapper = secondProvider.get() as TrackerMapper
                val dao = thirdProvider.get() as TrackerDao
                val context = (lastDependency as Provider<*>).get() as Context
                // For id 12 the fourth provider must supply a Context, since the repository takes
                // it as its last constructor argument.
                return TrackerRepositoryImpl(api, mapper, dao, context)
            }
            13 -> {
                val binding = firstProvider.get() as CheckBoxLayoutBinding
                val design = secondProvider.get() as Design
                val answerAction = thirdProvider.get() as AnswerAction
                val field = (lastDependency as Provider<*>).get() as Field
                // Same four-provider pattern as ids 3, 7 and 12, here building a check-box group
                // wrapper from a binding, design, answer action and field.
                return CheckGroupWrapper(binding, design, answerAction, field)
            }
            else -> {
                val featureToggle = firstProvider.get() as OrderingFeatureToggle
                val cartUseCase = secondProvider.get() as ApplyCartSnapshotUseCaseImpl
                // Both implementations are fetched before the toggle is consulted, so both
                // providers run on every call even though one result is discarded.
                val cart2UseCase = thirdProvider.get() as ApplyCart2SnapshotUseCaseImpl
                // The feature toggle picks which cart snapshot implementation is provided.
                val useCase = if (featureToggle.isCart2Enabled) cart2UseCase else cartUseCase
                // Dagger's provision check throws if the chosen use case is null, so a null never
                // leaves this factory for id 14.
                ProvisionChecks.checkNotNullFromProvides(useCase)
                return useCase
            }
        }
    }

    // Sets the members that every view model receives after construction.
    private fun injectMembers(viewModel: BaseViewModel): BaseViewModel {
        // Assignment order mirrors provider order: second provider gives dispatchers, third the
        // tracker, fourth the error handler.
        viewModel.dispatchers = secondProvider.get() as AppDispatchers
        viewModel.analyticTracker = thirdProvider.get() as AnalyticTracker
        // This cast succeeds only when lastDependency is a Provider, which holds for ids 0 to 13
        // but not for the module-built id 14.
        viewModel.errorHandler = (lastDependency as Provider<*>).get() as ErrorHandler
        return viewModel
    }
}

/*
 * Builds one of three objects from a shared set of injected providers: the product view model, a
 * social sign-in use case, or a campaign manager. A constructor fixes the kind and fills eight
 * slots. get() then reads those slots by position and casts each provider's result to what the
 * chosen kind needs. The slot names follow the view model's parameters, so for the other kinds a
 * slot holds an unrelated type. Each get() call asks every provider it uses again.
 */
package app.product.detail

import account.AccountRepository
import app.analytics.AnalyticsInfoProvider
import app.feedback.ui.CampaignManager
import app.feedback.ui.DbApi
import app.feedback.ui.EventLogger
import app.feedback.ui.ExternalListenerHelper
import app.feedback.ui.SdkSettingsWrapper
import app.profile2.ProfileLoadUseCase
import app.profile2.PushTokenUseCase
import auth.AuthRepository
import common.CampaignModule
import dagger.internal.Factory
import dispatchers.DispatcherProvider
import app.deeplink2.ErrorHandler
import app.events4.EventEmitter
import javax.inject.Provider
import mapper.UiProfileMapper
import ru.belmevo.catalog.domain.CreateBestPriceUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.profile.domain.GetReferrerCodeUseCase
import ru.belmevo.profile.domain.SignInBySocialNetworkUseCase
import ru.belmevo.profile.domain.StoreAuthDataUseCase
import tokens.TokenStorage
import tracking.AnalyticTracker
import xyz.dramenia.NetworkApi

// Several factories share this class; factoryKind selects which object get() builds.
class ProvidersFactory : Factory<Any> {

    /**
     * A value of 0 builds ProductViewModel2, 1 builds SignInBySocialNetworkUseCase, and any other
     * value falls to the CampaignManager branch.
     */
    private val factoryKind: Int

    // The module for kind 2, otherwise the last provider.
    private val moduleOrProvider: Any

    /**
     * These are slots one to seven. In get() they map, in this order, to the constructor arguments
     * of whichever kind is built.
     */
    private val outDestinationsProvider: Provider<*>
    private val simpleProfileUseCaseProvider: Provider<*>
    private val productByIdUseCaseProvider: Provider<*>
    private val bestPriceUseCaseProvider: Provider<*>
    private val uiProfileMapperProvider: Provider<*>
    private val dispatchersProvider: Provider<*>
    private val errorHandlerProvider: Provider<*>

    /**
     * In the module form the kind is fixed at 2, so get() always takes the CampaignManager branch.
     */
    constructor(
        module: CampaignModule,
        outDestinationsProvider: Provider<*>,
        simpleProfileUseCaseProvider: Factory<*>,
        productByIdUseCaseProvider: Provider<*>,
        bestPriceUseCaseProvider: Factory<*>,
        uiProfileMapperProvider: Provider<*>,
        dispatchersProvider: Provider<*>,
        errorHandlerProvider: Provider<*>
    ) {
        factoryKind = 2
        moduleOrProvider = module
        this.outDestinationsProvider = outDestinationsProvider
        this.simpleProfileUseCaseProvider = simpleProfileUseCaseProvider
        this.productByIdUseCaseProvider = productByIdUseCaseProvider
        this.bestPriceUseCaseProvider = bestPriceUseCaseProvider
        this.uiProfileMapperProvider = uiProfileMapperProvider
        this.dispatchersProvider = dispatchersProvider
        this.errorHandlerProvider = errorHandlerProvider
    }

    /**
     * In the provider form the caller picks the kind, and the eighth provider is stored where the
     * module would go; kinds 0 and 1 read it back as a Provider.
     */
    constructor(
        outDestinationsProvider: Provider<*>,
        simpleProfileUseCaseProvider: Factory<*>,
        productByIdUseCaseProvider: Factory<*>,
        bestPriceUseCaseProvider: Provider<*>,
        uiProfileMapperProvider: Provider<*>,
        dispatchersProvider: Provider<*>,
        errorHandlerProvider: Provider<*>,
        lastProvider: Provider<*>,
        factoryKind: Int
    ) {
        this.factoryKind = factoryKind
        this.outDestinationsProvider = outDestinationsProvider
        this.simpleProfileUseCaseProvider = simpleProfileUseCaseProvider
        this.productByIdUseCaseProvider = productByIdUseCaseProvider
        this.bestPriceUseCaseProvider = bestPriceUseCaseProvider
        this.uiProfileMapperProvider = uiProfileMapperProvider
        this.dispatchersProvider = dispatchersProvider
        this.errorHandlerProvider = errorHandlerProvider
        moduleOrProvider = lastProvider
    }

    /**
     * Nothing checks the providers' types when the factory is built, so a provider in the wrong
     * slot shows up here as a ClassCastException.
     */
    override fun get(): Any =
        when (factoryKind) {
            0 -> {
                val viewModel = ProductViewModel2(
                    outDestinationsProvider.get() as OutDestinations,
                    simpleProfileUseCaseProvider.get() as ProfileLoadUseCase,
                    productByIdUseCaseProvider.get() as GetProductByIdUseCase,
                    bestPriceUseCaseProvider.get() as CreateBestPriceUseCase,
                    uiProfileMapperProvider.get() as UiProfileMapper
                )
                // These three are set after the constructor returns, so the view model's
                // constructor and initializers cannot use them.
                viewModel.dispatcherProvider = dispatchersProvider.get() as DispatcherProvider
                viewModel.errorHandler = errorHandlerProvider.get() as ErrorHandler
                // The eighth provider supplies the tracker.
                viewModel.analyticTracker = (moduleOrProvider as Provider<*>).get() as AnalyticTracker
                viewModel
            }
            // The slot order is the same as for kind 0, but each result is cast to a dependency of
            // the sign-in use case, and the eighth provider gives the EventEmitter.
            1 -> SignInBySocialNetworkUseCase(
                outDestinationsProvider.get() as AuthRepository,
                simpleProfileUseCaseProvider.get() as AccountRepository,
                productByIdUseCaseProvider.get() as StoreAuthDataUseCase,
                bestPriceUseCaseProvider.get() as GetReferrerCodeUseCase,
                uiProfileMapperProvider.get() as TokenStorage,
                dispatchersProvider.get() as PushTokenUseCase,
                errorHandlerProvider.get() as AnalyticsInfoProvider,
                (moduleOrProvider as Provider<*>).get() as EventEmitter
            )
            else -> {
                moduleOrProvider as CampaignModule
                // Only the seven slot providers feed this constructor; the second slot must yield
                // a String and the seventh a Map.
                CampaignManager(
                    outDestinationsProvider.get() as NetworkApi,
                    simpleProfileUseCaseProvider.get() as String,
                    productByIdUseCaseProvider.get() as EventLogger,
                    bestPriceUseCaseProvider.get() as SdkSettingsWrapper,
                    uiProfileMapperProvider.get() as DbApi,
                    dispatchersProvider.get() as ExternalListenerHelper,
                    errorHandlerProvider.get() as Map<*, *>
                )
            }
        }
}

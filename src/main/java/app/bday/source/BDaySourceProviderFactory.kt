/*
 * Creates, through Dagger's Factory interface, whichever of eleven objects the id names: a quiz
 * repository, a deep link resolver, an obtain-point date and time use case, a screenshot list
 * adapter, six screen objects given an error handler, screen change listener and style provider,
 * or a payment method use case. The four-provider constructor accepts any id, while the module
 * constructor always picks 10. Every branch reads its inputs from the providers in first-to-fourth
 * order and casts each to the type its constructor expects, so the providers must be wired in that
 * branch's argument order.
 */
package app.bday.source

import birthday.BirthdayApi
import app.analytics6.ViewActionBatch
import app.config.di.UrlTargetResolver
import app.deeplink2.ErrorHandler
import app.deeplink2.ScreenFactory
import app.documents.StringTransformer
import app.feedback.ui.ItemListener
import app.feedback.ui.ResultBinding
import app.feedback.ui.ScreenshotListAdapter
import app.glue.OrderingPaymentModule
import app.zalrabex.destination.DeepLinkResolver
import app.zalrabex.destination.PushDestinations
import app.screen.actions.PushTestViewModel
import app.stores.tab.StoreTabSelectionAction
import javax.inject.Provider
import catalog.seller.ProductSellerViewModel
import dagger.internal.Factory
import di.factory3.NotificationDestinationsViewModel
import di.factory3.NotificationNavigationDirections
import bday.mapper.QuizMapper
import bday.mapper.QuizResultMapper
import bday.mapper.UserAnswerMapper
import ordering.OrderingFeatureToggle
import ordering.jalralin.tab.JalraLinNavigation
import ordering.jalralin.tab.JalraLinTabViewModel
import ordering.repo.CartOrderService
import ru.belmevo.bday.data.repository.QuizRepositoryImpl
import ru.belmevo.main.presentation.notification.PushNotificationManager
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.domain.SaveCartUseCase
import ru.belmevo.ordering.domain.SetObtainPointDateTimeUseCase
import ru.belmevo.ordering.domain.SetOrderPayment2MethodUseCaseImpl
import ru.belmevo.ordering.domain.SetOrderPaymentMethodUseCaseImpl
import ru.belmevo.sbp.domain.GetBankAppsUseCase
import ru.ixrenia.sdk.api.network.entities.Design
import sbp.banks.BankAppsViewModel
import screen.tracking.ScreenChangeListener
import theme.provider.StyleProvider
import theme.storage.StoresTabInDestinations

/**
 * Several factories sharing one class; [id] selects what [get] creates.
 * [dependency] is a fourth provider, or the module for id 10.
 */
class BDaySourceProviderFactory : Factory<Any> {

    /**
     * Fixed at construction; every value outside 0 to 9, 10 included, takes the payment use case
     * branch of get.
     */
    val id: Int

    /**
     * Typed Any so one field can hold either a Provider or the module.
     */
    val dependency: Any

    /**
     * Supplies the first value a branch reads: the API for id 0, the single constructor argument
     * for the screen objects, the item list for id 9 and the feature toggle for the payment
     * branch.
     */
    val firstProvider: Provider<*>

    /**
     * Supplies the second value a branch reads; for ids 1, 3, 5, 6, 7 and 8 it is the
     * ErrorHandler.
     */
    val secondProvider: Provider<*>

    /**
     * Supplies the third value a branch reads; for ids 1, 3, 5, 6, 7 and 8 it is the
     * ScreenChangeListener.
     */
    val thirdProvider: Provider<*>

    /**
     * The id is stored without a range check, so an id such as 12 or -1 behaves exactly like 10.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        id: Int
    ) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.dependency = fourthProvider
    }

    /**
     * Keeps the module, while the three providers feed the toggle and the two payment use cases
     * read by the payment branch.
     */
    constructor(
        module: OrderingPaymentModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>
    ) {
        this.id = 10
        this.dependency = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Each call runs the branch afresh, calling get on each provider it uses exactly once, and for
     * ids 0 to 9 returns a newly constructed object, while the payment branch returns one of its
     * provider values.
     */
    override fun get(): Any {
        val dependency = this.dependency
        // For ids 0 to 9, dependency must be an Provider, and any provider of the wrong type makes a
        // cast throw ClassCastException.
        return when (id) {
            // Builds QuizRepositoryImpl from the API and the quiz, quiz result and user answer
            // mappers, passed in the order the providers are read.
            0 -> {
                val birthdayApi = firstProvider.get() as BirthdayApi
                val quizMapper = secondProvider.get() as QuizMapper
                val quizResultMapper = thirdProvider.get() as QuizResultMapper
                val userAnswerMapper = (dependency as Provider<*>).get() as UserAnswerMapper
                QuizRepositoryImpl(birthdayApi, quizMapper, quizResultMapper, userAnswerMapper)
            }
            // Screen object pattern shared by ids 1, 3, 5, 6, 7 and 8: construct with the first
            // provider's value, then assign errorHandler, screenChangeListener and styleProvider
            // from the remaining three, so these properties are set only after the constructor has
            // run.
            1 -> {
                val screenFactory = firstProvider.get() as ScreenFactory
                val viewModel = ProductSellerViewModel(screenFactory)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // Builds DeepLinkResolver from the screen factory, push destinations, URL target
            // resolver and string transformer.
            2 -> {
                val screenFactory = firstProvider.get() as ScreenFactory
                val pushDestinations = secondProvider.get() as PushDestinations
                val urlTargetResolver = thirdProvider.get() as UrlTargetResolver
                val stringTransformer = (dependency as Provider<*>).get() as StringTransformer
                DeepLinkResolver(screenFactory, pushDestinations, urlTargetResolver, stringTransformer)
            }
            // Same screen object pattern, constructed with the push notification manager.
            3 -> {
                val manager = firstProvider.get() as PushNotificationManager
                val viewModel = PushTestViewModel(manager)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // Builds SetObtainPointDateTimeUseCase from the view action batch, cart order service,
            // save cart use case and full cart storage.
            4 -> {
                val viewActionBatch = firstProvider.get() as ViewActionBatch
                val cartOrderService = secondProvider.get() as CartOrderService
                val saveCartUseCase = thirdProvider.get() as SaveCartUseCase
                val storage = (dependency as Provider<*>).get() as FullCartStorage
                SetObtainPointDateTimeUseCase(viewActionBatch, cartOrderService, saveCartUseCase, storage)
            }
            // Same screen object pattern, constructed with JalraLinNavigation.
            5 -> {
                val navigation = firstProvider.get() as JalraLinNavigation
                val viewModel = JalraLinTabViewModel(navigation)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // Same screen object pattern, constructed with the bank apps use case.
            6 -> {
                val getBankAppsUseCase = firstProvider.get() as GetBankAppsUseCase
                val viewModel = BankAppsViewModel(getBankAppsUseCase)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // StoreTabSelectionAction gets the same setup as the screen objects, constructed with
            // the stores tab destinations.
            7 -> {
                val destinations = firstProvider.get() as StoresTabInDestinations
                val viewModel = StoreTabSelectionAction(destinations)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // Same screen object pattern, constructed with the notification navigation directions.
            8 -> {
                val directions = firstProvider.get() as NotificationNavigationDirections
                val viewModel = NotificationDestinationsViewModel(directions)
                viewModel.errorHandler = secondProvider.get() as ErrorHandler
                viewModel.screenChangeListener = thirdProvider.get() as ScreenChangeListener
                viewModel.styleProvider = (dependency as Provider<*>).get() as StyleProvider
                viewModel
            }
            // Builds ScreenshotListAdapter from the item list, design, result binding and item
            // listener.
            9 -> {
                val list = firstProvider.get() as List<*>
                val design = secondProvider.get() as Design
                val resultBinding = thirdProvider.get() as ResultBinding
                val itemListener = (dependency as Provider<*>).get() as ItemListener
                ScreenshotListAdapter(list, design, resultBinding, itemListener)
            }
            else -> {
                // Reached for id 10 and for any other id outside 0 to 9; reads only the three
                // providers.
                val orderingFeatureToggle = firstProvider.get() as OrderingFeatureToggle
                // Both implementations are requested from their providers before the toggle is
                // read, so both are obtained even though only one is returned.
                val setOrderPaymentMethodUseCaseImpl = secondProvider.get() as SetOrderPaymentMethodUseCaseImpl
                val setOrderPayment2MethodUseCaseImpl = thirdProvider.get() as SetOrderPayment2MethodUseCaseImpl
                // Example: newCartCheckoutEnabled true returns SetOrderPayment2MethodUseCaseImpl,
                // and false returns SetOrderPaymentMethodUseCaseImpl.
                val useCase = if (orderingFeatureToggle.newCartCheckoutEnabled) {
                    setOrderPayment2MethodUseCaseImpl
                } else {
                    setOrderPaymentMethodUseCaseImpl
                }
                // The chosen use case is passed to this call before it is returned.
                de.b_2.j(useCase)
                useCase
            }
        }
    }
}

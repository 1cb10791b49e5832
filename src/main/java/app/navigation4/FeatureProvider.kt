/*
 * Builds one object on each get call, with its class fixed by providerId, and pulls its
 * constructor arguments and late-set properties from the injected providers. Ids 0 to 12 read all
 * four dependencies as providers. The secondary constructor fixes the id at 13 and stores an
 * OrderingModule in the fourth slot. That id lands in the else branch, which reads only the first
 * three providers and returns one of two remove-from-cart implementations, chosen by a feature
 * toggle. Nothing is cached, so every call asks each needed provider again.
 */
package app.navigation4

import app.bday.animationdebug.CacheAnimationsViewModel
import app.deeplink2.ErrorHandler
import app.documents.ScreenCommands
import app.listener.DebugViewModel
import app.analytics6.ViewActionBatch
import app.navigation11.DocumentsNavigationHolder
import app.phone.SearchHistoryStore
import app.profile.SignInActions
import app.profile5.ProfileRepository
import app.feedback.ui.RatingWidget
import feedback.SurveyIcons
import app.feedback.ui.SurveyItemBinding
import app.ui.bonuses.BonusesCardViewModel
import javax.inject.Provider
import dagger.internal.Factory
import de.b_2
import app.signup.OrderingModule
import games.GetFinalGameUseCase
import stores.StoresMapViewModel
import game.mapper.CurrencyMapper
import game.mapper.RewardMapper
import game.mapper.DrameRexMapper
import game.mapper.TaskMapper
import game.mapper.TaskStatusMapper
import mapping.MapCatching
import geo.select.GeoPicker
import ordering.OrderingFeatureToggle
import ordering.repo.CartApi
import ordering.thankyou.ThankYouAnalyticViewModel
import profile.ProfileDeepLinkRouter
import profile.ProfileFeatureToggle
import profile.signup.SuspendUnitAction
import ru.belmevo.bday.domain.CacheAnimationsUseCase
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.game.domain.GetApiProfileUseCase
import ru.belmevo.game.domain.GetGamesHeaderInfoUseCase
import ru.belmevo.game.domain.GetStoredProfileUseCase
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.domain.RemoveFromCart2UseCaseImpl
import ru.belmevo.ordering.domain.RemoveFromCartUseCaseImpl
import ru.belmevo.ordering.domain.SaveCart2UseCase
import ru.belmevo.ordering.domain.SetObtainPointCourierAddress2UseCase
import ru.belmevo.profile.domain.DeleteProfileUseCase
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase
import ru.belmevo.profile.domain.StoreAuthDataUseCase
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import screen.tracking.ScreenChangeListener
import valvinix.stores.StoreDetailNavigation
import theme.provider.StyleProvider
import trainings.filters.navigation.FiltersRouteInDestinations
import trainings.filters.navigation.FiltersRouteViewModel

/**
 * Dagger factory that builds one of fourteen object kinds, chosen by providerId. The three Provider
 * providers and fourthDependency are read by position, so what each one must supply depends on the
 * id.
 */
class FeatureProvider(
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    // A provider, or the ordering module for the remove-from-cart use case
    val fourthDependency: Any,
    val providerId: Int,
) : Factory<Any> {
    /**
     * A mismatch between the id and the providers shows up only here, as a ClassCastException on
     * the first cast that fails. Any id outside 0 to 12, not just 13, falls through to the else
     * branch.
     */
    override fun get(): Any =
        when (providerId) {
            // Ids 0 to 12 all cast fourthDependency to Provider. Passing the OrderingModule with one of
            // these ids fails at that cast.
            0 -> GetGuideUseCase(uc1 = firstDependency.get() as ResourcesRepository,
                uc2 = secondDependency.get() as GeoPicker,
                uc3 = thirdDependency.get() as ScreenCommands,
                uc4 = (fourthDependency as Provider<*>).get() as SignInActions)

            // View model ids 1, 2, 5, 7, 10 and 11 share one shape. They take one constructor
            // argument, then get stateProvider, analyticErrorHandler and dispatcherProvider set
            // inside apply from providers two, three and four, so the returned object already has
            // all three set.
            1 -> CacheAnimationsViewModel(uc = firstDependency.get() as CacheAnimationsUseCase).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            // Same wiring as id 1, but with a StoreDetailNavigation as the single constructor
            // argument.
            2 -> StoresMapViewModel(uc = firstDependency.get() as StoreDetailNavigation).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            // The four providers feed the task status, currency, DrameRex and reward mappers in
            // that order.
            3 -> TaskMapper(taskStatusMapper = firstDependency.get() as TaskStatusMapper,
                currencyMapper = secondDependency.get() as CurrencyMapper,
                drameRexMapper = thirdDependency.get() as DrameRexMapper,
                rewardMapper = (fourthDependency as Provider<*>).get() as RewardMapper)

            // This is the one use case here that takes a StyleProvider, the same type the view
            // models receive as dispatcherProvider.
            4 -> GetGamesHeaderInfoUseCase(
                getApiProfileUseCase = firstDependency.get() as GetApiProfileUseCase,
                getStoredProfileUseCase = secondDependency.get() as GetStoredProfileUseCase,
                getFinalGameUseCase = thirdDependency.get() as GetFinalGameUseCase,
                styleProvider = (fourthDependency as Provider<*>).get() as StyleProvider)

            5 -> DebugViewModel(uc = firstDependency.get() as DocumentsNavigationHolder).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            6 -> SetObtainPointCourierAddress2UseCase(viewActionBatch = firstDependency.get() as ViewActionBatch,
                cartApi = secondDependency.get() as CartApi,
                saveCartUseCase = thirdDependency.get() as SaveCart2UseCase,
                fullCartStorage = (fourthDependency as Provider<*>).get() as FullCartStorage)

            7 -> ThankYouAnalyticViewModel(uc = firstDependency.get() as ViewActionBatch).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            // Every cast happens inside the argument list, so providers one to four are asked in
            // that order before the constructor runs.
            8 -> DeleteProfileUseCase(profileRepository = firstDependency.get() as ProfileRepository,
                mapCatching = secondDependency.get() as MapCatching,
                storeAuthDataUseCase = thirdDependency.get() as StoreAuthDataUseCase,
                suspendUnitAction = (fourthDependency as Provider<*>).get() as SuspendUnitAction)

            9 -> ProfileDeepLinkRouter(profileFeatureToggle = firstDependency.get() as ProfileFeatureToggle,
                profileNavigationApi = secondDependency.get() as SignInActions,
                coreNavigationApi = thirdDependency.get() as ExternalIntentFactory,
                searchHistoryStore = (fourthDependency as Provider<*>).get() as SearchHistoryStore)

            10 -> BonusesCardViewModel(bonusShortInfoFromApiUseCase = firstDependency.get() as GetBonusShortInfoFromApiUseCase).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            11 -> FiltersRouteViewModel(navigation = firstDependency.get() as FiltersRouteInDestinations).apply {
                stateProvider = secondDependency.get() as ErrorHandler
                analyticErrorHandler = thirdDependency.get() as ScreenChangeListener
                dispatcherProvider = (fourthDependency as Provider<*>).get() as StyleProvider
            }

            12 -> RatingWidget(binding = firstDependency.get() as SurveyItemBinding,
                design = secondDependency.get() as Design,
                icons = thirdDependency.get() as SurveyIcons,
                field = (fourthDependency as Provider<*>).get() as Field)

            else -> {
                // All three providers are resolved before the toggle is read, so both
                // remove-from-cart implementations are obtained on each call even though only one
                // is returned.
                val orderingFeatureToggle = firstDependency.get() as OrderingFeatureToggle
                val removeFromCartUseCaseImpl = secondDependency.get() as RemoveFromCartUseCaseImpl
                val removeFromCart2UseCaseImpl = thirdDependency.get() as RemoveFromCart2UseCaseImpl
                // For example, with newCartCheckoutEnabled true the result is the
                // RemoveFromCart2UseCaseImpl from provider three, and with false it is the
                // RemoveFromCartUseCaseImpl from provider two.
                val removeFromCartUseCase = if (orderingFeatureToggle.newCartCheckoutEnabled) {
                    removeFromCart2UseCaseImpl
                } else {
                    removeFromCartUseCaseImpl
                }
                // The chosen instance is passed to b_2.j before it is returned, and that same
                // instance is the result of get.
                b_2.j(removeFromCartUseCase)
                removeFromCartUseCase
            }
        }

    /**
     * Sets providerId to 13 and puts the module in the fourthDependency slot. The else branch that
     * id reaches reads only the three providers.
     */
    constructor(
        orderingModule: OrderingModule,
        firstDependency: Provider<*>,
        secondDependency: Provider<*>,
        thirdDependency: Provider<*>,
    ) : this(firstDependency, secondDependency, thirdDependency, orderingModule, 13)
}

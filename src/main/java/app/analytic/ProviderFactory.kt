/*
 * Acts as a dagger provider whose get() builds a different object for each integer id, which is
 * fixed at construction. It pulls that object's dependencies from four stored slots. Each get()
 * asks the providers for values and constructs a new object, and no field is written, so nothing
 * is cached here. Ids 0 to 11 build use cases, repositories, mappers, view models and a dialog
 * from all four slots. The secondary constructor sets the id to 12, whose branch picks one of two
 * promo-code use cases from a feature toggle.
 */
package app.analytic

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.configuration.RemoteConfigMapper
import app.deeplink2.ErrorHandler
import app.deeplink8.StartNavigationProvider
import app.documents.ScreenCommands
import app.feedback.ui.AttachScreenshotDialog
import promocodedi.ApplyPromoCodeModule
import app.mappers.MetroStationMapper
import app.mappers.StoreMapper
import app.ordering.mapper2.PickpointMapper
import app.profile.SignInActions
import app.profile2.ProfileCheckUseCase
import app.recommendations2.RecommendationsViewModel2
import app.subscriptions2.SubscriptionRepository
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import hashing.HashUtils
import gamefinal.GetFinalGameUseCase
import ixvolor.IxvoLorViewModel
import feature.game.GameApi
import gamemapper.QuizDataMapper
import game.mapper.QuizMapper
import game.mapper.QuizResultMapper
import geo.mapper.GeoPointMapper
import geo.select.GeoPicker
import source.SourceDependency
import source.SourceViewModel
import chatconfig.ChatRemoteConfigApiService
import ordering.OrderingFeatureToggle
import verificationmapper.OperationMapper
import verificationmapper.SendSmsMapper
import ru.belmevo.analytic.domain.TrackEventUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.repository.QuizRepositoryImpl
import ru.belmevo.game.domain.GetDashboardSpinsAndCurrencyUseCase
import ru.belmevo.game.domain.GetDashboardUseCase
import ru.belmevo.game.domain.GetDashboardUserPrizesUseCase
import ru.belmevo.game.domain.SetGameFinishedUseCase
import ru.belmevo.ordering.domain.ApplyCart2PromoCodeUseCaseImpl
import ru.belmevo.ordering.domain.ApplyPromoCodeUseCaseImpl
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import ru.belmevo.subscriptions.domain.GetSubscriptionStatusUseCaseImpl
import ru.belmevo.subscriptions.domain.ProcessSubscriptionStatusUseCase
import ru.belmevo.verification.data.repository.VerificationRepositoryImpl
import ru.ixrenia.sdk.api.network.entities.Design
import screen.tracking.ScreenChangeListener
import theme.provider.StyleProvider
import verification2.VerifyApi
import xyz.dramenia.w4_2

/**
 * One factory class serves thirteen bindings; factoryId picks what get() builds. For ids 0–11 all
 * four arguments must be javax.inject.Provider, read in constructor order.
 */
class ProviderFactory(
    providedUseCase: javax.inject.Provider<*>,
    applyPromoCodeUseCase: javax.inject.Provider<*>,
    applyPromoCodeSmUseCase: javax.inject.Provider<*>,
    forceRegistrationUseCase: Any,
    useCase: Int
) : dagger.internal.c_2<Any?> {
    /**
     * Read on every get(). Any value outside 0 to 11, not only 12, falls into the else branch. A
     * mismatch between the id and what the slots hold is only detected when get() casts a provider
     * result.
     */
    val factoryId = useCase

    /**
     * First slot. What it must supply depends on the id: for example, a StyleProvider for 0, a
     * Context for 1 and 4, an Activity for 11 and the OrderingFeatureToggle for 12.
     */
    val providedUseCase = providedUseCase
    
    /**
     * Second slot. For id 12 it must supply the ApplyPromoCodeUseCaseImpl that is returned when
     * the new cart checkout flag is off.
     */
    val applyPromoCodeUseCase = applyPromoCodeUseCase
    
    /**
     * Third slot. For id 12 it supplies the ApplyCart2PromoCodeUseCaseImpl, which is fetched even
     * when the flag is off.
     */
    val applyPromoCodeSmUseCase = applyPromoCodeSmUseCase
    
    /**
     * Typed Any because id 12 receives the ApplyPromoCodeModule here; ids 0–11 cast it to javax.inject.Provider
     * when used.
     */
    val forceRegistrationUseCase = forceRegistrationUseCase
    /**
     * Each cast targets a non-null type. A provider that returns null, or a value of another type,
     * therefore makes get() throw at that cast before any object is built.
     */
    override fun get(): Any? {
        when(factoryId) {
            // The four slots map straight onto the TrackEventUseCase constructor parameters, in
            // order.
            0 -> {
                val styleProvider = providedUseCase.get() as StyleProvider
                val analyticInfoSource = applyPromoCodeUseCase.get() as AnalyticInfoSource
                val analyticsInfoProvider = applyPromoCodeSmUseCase.get() as AnalyticsInfoProvider
                val deepLinkData = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as DeepLinkData
                return TrackEventUseCase(styleProvider, analyticInfoSource, analyticsInfoProvider, deepLinkData)
            }
            1 -> {
                val context = providedUseCase.get() as Context
                val screenCommands = applyPromoCodeUseCase.get() as ScreenCommands
                val geoPicker = applyPromoCodeSmUseCase.get() as GeoPicker
                val signInActions = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as SignInActions
                return StartNavigationProvider(context!!, screenCommands!!, geoPicker!!, signInActions!!)
            }
            2 -> {
                val getStoreUseCase = providedUseCase.get() as GetStoreUseCase
                val errorHandler = applyPromoCodeUseCase.get() as ErrorHandler
                val screenChangeListener = applyPromoCodeSmUseCase.get() as ScreenChangeListener
                val styleProvider = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as StyleProvider
                // Ids 2, 3 and 8 pass only the first slot to the constructor and set the other
                // three as properties inside also. The returned view model therefore already has
                // all of them assigned.
                return IxvoLorViewModel(getStoreUseCase!!).also { instance ->
                    instance.stateProvider = errorHandler
                    instance.analyticErrorHandler = screenChangeListener
                    instance.dispatcherProvider = styleProvider
                }
            }
            3 -> {
                val getRecommendationGroupsUseCase = providedUseCase.get() as GetRecommendationGroupsUseCase
                val errorHandler = applyPromoCodeUseCase.get() as ErrorHandler
                val screenChangeListener = applyPromoCodeSmUseCase.get() as ScreenChangeListener
                val styleProvider = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as StyleProvider
                return RecommendationsViewModel2(getRecommendationGroupsUseCase!!).also { instance ->
                    instance.stateProvider = errorHandler
                    instance.analyticErrorHandler = screenChangeListener
                    instance.dispatcherProvider = styleProvider
                }
            }
            // Here the StyleProvider comes from the second slot, not the fourth as in ids 2, 3 and
            // 8, so the slot layout has to be checked per id.
            4 -> {
                val context = providedUseCase.get() as Context
                val styleProvider = applyPromoCodeUseCase.get() as StyleProvider
                val remoteConfigMapper = applyPromoCodeSmUseCase.get() as RemoteConfigMapper
                val apiService = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as ChatRemoteConfigApiService
                return ChatRemoteConfigManager(context!!, styleProvider!!, remoteConfigMapper!!, apiService!!)
            }
            // QuizRepositoryImpl gets the game API first, then the quiz, quiz result and quiz data
            // mappers from slots two to four.
            5 -> {
                val gameApi = providedUseCase.get() as GameApi
                val quizMapper = applyPromoCodeUseCase.get() as QuizMapper
                val quizResultMapper = applyPromoCodeSmUseCase.get() as QuizResultMapper
                val quizDataMapper = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as QuizDataMapper
                return QuizRepositoryImpl(gameApi!!, quizMapper!!, quizResultMapper!!, quizDataMapper!!)
            }
            // GetDashboardUseCase is composed of three dashboard use cases and the final-game use
            // case, each requested from its provider on every get().
            6 -> {
                val spinsAndCurrencyUseCase = providedUseCase.get() as GetDashboardSpinsAndCurrencyUseCase
                val userPrizesUseCase = applyPromoCodeUseCase.get() as GetDashboardUserPrizesUseCase
                val setGameFinishedUseCase = applyPromoCodeSmUseCase.get() as SetGameFinishedUseCase
                val finalGameUseCase = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as GetFinalGameUseCase
                return GetDashboardUseCase(spinsAndCurrencyUseCase!!, userPrizesUseCase!!, setGameFinishedUseCase!!, finalGameUseCase!!)
            }
            // PickpointMapper is built from four other mappers. Their order (store, price, geo
            // point, metro station) must match both the slots and the constructor.
            7 -> {
                val storeMapper = providedUseCase.get() as StoreMapper
                val priceMapper = applyPromoCodeUseCase.get() as PriceMapper
                val geoPointMapper = applyPromoCodeSmUseCase.get() as GeoPointMapper
                val metroStationMapper = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as MetroStationMapper
                return PickpointMapper(storeMapper!!, priceMapper!!, geoPointMapper!!, metroStationMapper!!)
            }
            8 -> {
                val sourceDependency = providedUseCase.get() as SourceDependency
                val errorHandler = applyPromoCodeUseCase.get() as ErrorHandler
                val screenChangeListener = applyPromoCodeSmUseCase.get() as ScreenChangeListener
                val styleProvider = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as StyleProvider
                return SourceViewModel(sourceDependency!!).also { instance ->
                    instance.stateProvider = errorHandler
                    instance.analyticErrorHandler = screenChangeListener
                    instance.dispatcherProvider = styleProvider
                }
            }
            // The subscription status use case combines two other subscription use cases, the
            // SubscriptionRepository and ProfileCheckUseCase, in slot order.
            9 -> {
                val getAndCacheSubscriptionsDataUseCase = providedUseCase.get() as GetAndCacheSubscriptionsDataUseCase
                val processSubscriptionStatusUseCase = applyPromoCodeUseCase.get() as ProcessSubscriptionStatusUseCase
                val subscriptionRepository = applyPromoCodeSmUseCase.get() as SubscriptionRepository
                val profileCheckUseCase = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as ProfileCheckUseCase
                return GetSubscriptionStatusUseCaseImpl(getAndCacheSubscriptionsDataUseCase!!, processSubscriptionStatusUseCase!!, subscriptionRepository!!, profileCheckUseCase!!)
            }
            // VerificationRepositoryImpl takes the API and three mappers, with the PhoneMapper
            // taken from the fourth slot.
            10 -> {
                val verifyApi = providedUseCase.get() as VerifyApi
                val sendSmsMapper = applyPromoCodeUseCase.get() as SendSmsMapper
                val operationMapper = applyPromoCodeSmUseCase.get() as OperationMapper
                val phoneMapper = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as PhoneMapper
                return VerificationRepositoryImpl(verifyApi!!, sendSmsMapper!!, operationMapper!!, phoneMapper!!)
            }
            11 -> {
                val activity = providedUseCase.get() as Activity
                // The cast to List<*> only checks that the value is a list; its element type is
                // erased and is not checked here.
                val screenshots = applyPromoCodeUseCase.get() as List<*>
                val design = applyPromoCodeSmUseCase.get() as Design
                val screenshotAdapter = (forceRegistrationUseCase as javax.inject.Provider<*>).get() as w4_2
                return AttachScreenshotDialog(activity!!, screenshots!!, design!!, screenshotAdapter!!)
            }
            else -> {
                // Reached for id 12 and for any other id outside 0 to 11.
                val orderingFeatureToggle = providedUseCase.get() as OrderingFeatureToggle
                // Typed UseCaseUnary<*, *> so it can hold either promo-code implementation; it
                // starts as the ApplyPromoCodeUseCaseImpl.
                var instance: UseCaseUnary<*, *> = applyPromoCodeUseCase.get() as ApplyPromoCodeUseCaseImpl
                // Requested even when the toggle is off, so both implementations are resolved on
                // each call, although only one is returned.
                val cart2Instance = applyPromoCodeSmUseCase.get() as ApplyCart2PromoCodeUseCaseImpl
                // Example: with newCartCheckoutEnabled true, the cart2 use case is registered and
                // returned. With false, the ApplyPromoCodeUseCaseImpl from the second slot is
                // kept.
                if (orderingFeatureToggle.newCartCheckoutEnabled) {
                    instance = cart2Instance
                }
                // Runs on every get() for whichever instance was chosen, before it is returned.
                HashUtils.register(instance)
                return instance
            }
        }
    }

    /**
     * Moves the module into the fourth slot, shifts the three providers into slots one to three
     * and fixes the id at 12.
     */
    constructor(module: ApplyPromoCodeModule, providedUseCase: javax.inject.Provider<*>, applyPromoCodeUseCase: javax.inject.Provider<*>, applyPromoCodeSmUseCase: javax.inject.Provider<*>) : this(providedUseCase, applyPromoCodeUseCase, applyPromoCodeSmUseCase, module, 12)
}

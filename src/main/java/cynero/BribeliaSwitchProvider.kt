/*
 * Builds one of fifteen dependency types behind a single Dagger Factory, and providerId, fixed at
 * construction, decides which one. Every get() call reads fresh values from the held providers,
 * casts each one to the type the chosen constructor expects, and returns a new object; no result
 * is kept here. Ids 0 to 13 come from the four-argument constructor and read all three providers.
 * The three-argument constructor fixes id 14, which reaches the else branch and builds only from
 * the first two providers.
 */
package cynero

import android.content.Context
import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import app.catalog.data.ProductRepository
import app.coroutines.StringFetcher
import app.data.source.DataSource
import app.deeplink2.ErrorHandler
import app.deeplink7.FeatureNavigator
import app.documents.ScreenCommands
import app.locale.LocaleInitializer
import app.ordering.mapper2.CartResponseMapper
import app.profile.subscriptions.SubscriptionsApi
import app.subscriptions.dao.SubscriptionDao
import app.tracker.mapping.ChallengeTargetMapper
import cart.tracking.ProductTracker
import com.google.gson.Gson
import dagger.internal.Factory
import di.factories3.PreferenceStorageHolder
import favorites.FavoritesTracking
import feature.game.GameApi
import game.mapper.PrizeMapper
import game.mapper.DrameRexMapper
import geo.GeoStorage
import apiclientdi.ApiClientProvider
import network.retrofit2.RefreshTokenLock
import ordering.OrderingFeatureToggle
import ordering.PaymentRequestBuilder
import ordering.repo.CartApi
import presentation.ui.EventDispatcher
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.domain.GetAutocompleteAvailableUseCase
import ru.belmevo.catalog.domain.GetAutocompleteDataUseCase
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonnetwork.data.interceptors.AuthInterceptor
import ru.belmevo.game.data.repository.DrameRexRepositoryImpl
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.domain.CartSubmitRepository
import ru.belmevo.ordering.domain.GetCart2UseCase
import ru.belmevo.ordering.domain.SaveCart2UseCase
import ru.belmevo.subscriptions.data.repository.SubscriptionRepositoryImpl
import ru.belmevo.tracker.analytic.helpers.TrackerModuleAnalyticTracker
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.domain.AddTrainingToFavoritesUseCase
import screen.ScreenViewModel
import screen.tracking.ScreenChangeListener
import app.profile.SignInActions
import subscriptions.mapping.SubscriptionEnumMappers
import theme.provider.StyleProvider
import trainings.repository.TrainingsRepository
import navigation.ExternalAppNavigator
import networkmodule.RetrofitModule

/**
 * Implements Dagger's Factory<Any>, so callers receive Any and must cast the result to the type
 * their id builds.
 */
class BribeliaSwitchProvider : Factory<Any> {

     // Selects which dependency get() builds
     val providerId: Int
     /**
      * Supplies the first argument in most branches. In branch 4 it supplies AuthInterceptor's
      * second argument instead, and in the else branch it must yield a DataSource.
      */
     val firstProvider: javax.inject.Provider<*>
     /**
      * Supplies the second argument in most branches. Branch 4 passes its value first, and the
      * else branch casts it to Gson.
      */
     val secondProvider: javax.inject.Provider<*>
     /**
      * Holds a Provider for ids 0 to 13 but the RetrofitModule for id 14; only branches 0 to 13
      * read it.
      */
     val dependency: Any

    /**
     * dependency is stored untyped. Branches 0 to 13 cast it back to javax.inject.Provider and call get(), so
     * here it must be a provider.
     */
    constructor(firstProvider: javax.inject.Provider<*>, secondProvider: javax.inject.Provider<*>, dependency: javax.inject.Provider<*>, providerId: Int){
        // Any id outside 0 to 13 falls to the else branch, which casts firstProvider's value to
        // DataSource. A mismatched id therefore fails with ClassCastException when get() is
        // called, not here.
        this.providerId = providerId
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.dependency = dependency as Any
    }

    /**
     * apiClientProvider is stored as firstProvider, so it must be a javax.inject.Provider whose
     * get() returns a DataSource for the else branch.
     */
    constructor(module: RetrofitModule, apiClientProvider: ApiClientProvider, secondProvider: javax.inject.Provider<*>){
        this.providerId = 14
        this.dependency = module as Any
        this.firstProvider = apiClientProvider
        this.secondProvider = secondProvider
    }

    /**
     * Each call runs a constructor, so it returns a new object; only the arguments may repeat,
     * depending on what the providers return.
     */
    override fun get(): Any {
        when(providerId){
            0 -> {
                return BribeliaUrlProvider(firstProvider.get() as AppSettings, secondProvider.get() as PreferenceStorageHolder, (dependency as javax.inject.Provider<*>).get() as BribeliaRemoteConfigManager)
            }
            1 -> {
                return FeatureNavigator(firstProvider.get() as Context, secondProvider.get() as ScreenCommands, (dependency as javax.inject.Provider<*>).get() as SignInActions)
            }
            2 -> {
                return GetAutocompleteDataUseCase(firstProvider.get() as ProductRepository, secondProvider.get() as GetAutocompleteAvailableUseCase, (dependency as javax.inject.Provider<*>).get() as GeoStorage)
            }
            3 -> {
                return FavoritesTracking(firstProvider.get() as ViewActionBatch, secondProvider.get() as ProductTracker, (dependency as javax.inject.Provider<*>).get() as CatalogAppearItemsHelper)
            }
            4 -> {
                val appInfoProvider = firstProvider.get() as AppInfoProvider
                val stringFetcher = secondProvider.get() as StringFetcher
                // The argument order differs from the provider order: the StringFetcher from
                // secondProvider goes first and the AppInfoProvider goes second.
                return AuthInterceptor(stringFetcher, appInfoProvider, (dependency as javax.inject.Provider<*>).get() as RefreshTokenLock)
            }
            5 -> {
                return DrameRexRepositoryImpl(firstProvider.get() as GameApi, secondProvider.get() as PrizeMapper, (dependency as javax.inject.Provider<*>).get() as DrameRexMapper)
            }
            6 -> {
                // Built with the no-argument constructor and filled through three property
                // setters, so it is returned only after all three are assigned.
                val screenViewModel = ScreenViewModel()
                screenViewModel.stateProvider = firstProvider.get() as ErrorHandler
                screenViewModel.analyticErrorHandler = secondProvider.get() as ScreenChangeListener
                screenViewModel.dispatcherProvider = (dependency as javax.inject.Provider<*>).get() as StyleProvider
                return screenViewModel
            }
            7 -> {
                // The third argument is a SaveCart2UseCase, the same type that branch 8 builds.
                return GetCart2UseCase(firstProvider.get() as ViewActionBatch, secondProvider.get() as CartApi, (dependency as javax.inject.Provider<*>).get() as SaveCart2UseCase)
            }
            8 -> {
                return SaveCart2UseCase(firstProvider.get() as FullCart2Storage, secondProvider.get() as CartSubmitRepository, (dependency as javax.inject.Provider<*>).get() as CartResponseMapper)
            }
            9 -> {
                return PaymentRequestBuilder(firstProvider.get() as AppSettings, secondProvider.get() as OrderingFeatureToggle, (dependency as javax.inject.Provider<*>).get() as LocaleInitializer)
            }
            10 -> {
                return ExternalAppNavigator(firstProvider.get() as Context, secondProvider.get() as ResourcesRepository, (dependency as javax.inject.Provider<*>).get() as ExternalIntentFactory)
            }
            11 -> {
                return SubscriptionRepositoryImpl(firstProvider.get() as SubscriptionsApi, secondProvider.get() as SubscriptionEnumMappers, (dependency as javax.inject.Provider<*>).get() as SubscriptionDao)
            }
            12 -> {
                return TrackerModuleAnalyticTracker(firstProvider.get() as StyleProvider, secondProvider.get() as EventDispatcher, (dependency as javax.inject.Provider<*>).get() as ChallengeTargetMapper)
            }
            13 -> {
                return AddTrainingToFavoritesUseCase(firstProvider.get() as ViewActionBatch, secondProvider.get() as FavoriteTrainingsStorage, (dependency as javax.inject.Provider<*>).get() as TrainingsRepository)
            }
            else -> {
                val apiClientProvider = firstProvider.get() as DataSource
                val gson = secondProvider.get() as Gson
                // Gets a builder from the DataSource, adds to its d list an object made from the
                // Gson instance, sets a fixed base address with a(), and returns whatever b()
                // builds.
                val builder = apiClientProvider.getDetails()
                builder.d.add(ju.a_2.d(gson))
                builder.a("https://qr.nspk.ru/")
                return builder.b()
            }
        }
    }
}

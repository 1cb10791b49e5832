/*
 * Builds one object per get() call, choosing the type from a fixed integer id that a constructor
 * sets. Ids 0 to 17 read four injected providers, cast each result to the type that branch needs,
 * and either pass the four values to a constructor or pass the first one and set three properties
 * from the rest. Any other id, including the 18 fixed by the module constructor, falls to a branch
 * that reads only the first three providers and fills in a builder. The id never changes after
 * construction, so every call on one instance takes the same branch and yields a fresh object.
 */
package di.providers2

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import animation.debug.CacheAnimationsViewModel
import app.analytics.AnalyticsInfoProvider
import app.analytics6.ViewActionBatch
import app.catalog.data.CartStore
import app.deeplink2.ErrorHandler
import app.deeplink2.ScreenFactory
import app.feedback.ui.FormEditTextWrapper
import app.feedback.ui.TextChangeListener
import app.miniapp.factories.PickupAutoInfoFragmentDirections
import app.miniapp.factories.PickupAutoInfoViewModel
import app.navigation5.NavDestinationHolder
import app.reward.RewardPurchasedWithTextDialogFragment2
import app.zenridex.filter.ZenriDexFilterUtils
import app.zenridex.filter.ZenriDexFilterViewModel
import app.ui.qr.QrCodeViewModel
import appconfig.SessionCallbacks
import catalog.filter.nested.FilterNestedViewModel
import catalogapi.ApiCatalogItem
import com.google.gson.Gson
import converter.GsonConverterFactoryWrapper
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import debug.googlefit.GoogleFitStatisticDebugViewModel
import device.id.DeviceIdProvider2
import ht.w_2
import iu.v_2
import java.util.Objects
import product.properties.ProductPropertiesUseCase
import product.properties.ProductPropertiesViewModel
import quiz.GetQuizResultUseCase
import ud0.QuizResultViewModel
import screen.tracking.ScreenChangeListener
import stores.StoresTabViewModel
import theme.provider.StyleProvider
import theme.storage.StoresTabInDestinations
import app.tracker.data.TrackerLocalSettings
import ordering.repo.CartApi
import ordering.repo.CartOrderService
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl
import ru.belmevo.app.BelmevoApplicationLifecycleObserver
import ru.belmevo.catalog.domain.GetCartUseCase
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.catalog.domain.StoreCartUseCase
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl
import ru.belmevo.commoncore.managers.InstallIdHelper
import ru.belmevo.commonnetwork.data.repository.EndpointRepositoryImpl
import ru.belmevo.commonnetwork.di.module.ApiServiceModule
import ru.belmevo.game.domain.CacheAnimationsUseCase
import ru.belmevo.mobileserviceslocation.utils.UserLocationProvider
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.domain.ApplyCartSnapshotUseCaseImpl
import ru.belmevo.ordering.domain.SaveCart2UseCase
import ru.belmevo.ordering.domain.SaveCartUseCase
import ru.belmevo.ordering.domain.SetOrderPayment2MethodUseCaseImpl
import ru.belmevo.ordering.domain.TrackApplyCartSnapshotUseCase
import ru.belmevo.profile.domain.GetQrCodeUseCase
import ru.belmevo.tracker.domain.DisconnectTrackerUseCase
import ru.belmevo.tracker.domain.GetGoogleFitStatisticDebugUseCase
import ru.belmevo.tracker.managers.GoogleFitManager
import ru.belmevo.tracker.managers.TrackerApplicationLifecycleObserver
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field

/**
 * Class which provides objects of different types based on [id].
 */
public class ProviderSwitchFactory private constructor(
    private val id: Int,
    private val provider1: javax.inject.Provider<*>,
    private val provider2: javax.inject.Provider<*>,
    private val provider3: javax.inject.Provider<*>,
    // A provider, or the ApiServiceModule for id 18
    private val provider4: Any,
) : Factory<Any?> {

    /**
     * Takes id last and passes it on first. Every id from 0 to 17 casts provider4 to javax.inject.Provider and
     * calls get() on it, so those ids must come through this constructor.
     */
    public constructor(
        provider1: javax.inject.Provider<*>,
        provider2: javax.inject.Provider<*>,
        provider3: javax.inject.Provider<*>,
        provider4: javax.inject.Provider<*>,
        id: Int,
    ) : this(id, provider1, provider2, provider3, provider4)

    /**
     * Fixes id at 18 and stores the module in provider4. Id 18 reaches the else branch, which
     * never reads provider4, so the module is never cast to javax.inject.Provider.
     */
    public constructor(
        module: ApiServiceModule,
        provider1: javax.inject.Provider<*>,
        provider2: javax.inject.Provider<*>,
        provider3: javax.inject.Provider<*>,
    ) : this(18, provider1, provider2, provider3, module)

    /**
     * Each branch calls get() once on each provider it reads, from provider1 to provider4, because
     * Kotlin evaluates arguments left to right. A provider result of the wrong type throws
     * ClassCastException at its cast. Nothing is cached here, so two calls return two separate
     * objects.
     */
    override fun get(): Any? = when (id) {
        // Four-argument branches such as this one pass the providers' results straight to the
        // constructor in provider order. Changing the argument order means changing the order in
        // which the providers are called.
        0 -> BelmevoApplicationLifecycleObserver(provider1.get() as TrackerApplicationLifecycleObserver, provider2.get() as UserLocationProvider, provider3.get() as NorvabexTagsHelperImpl, (provider4 as javax.inject.Provider<*>).get() as AnalyticInfoStorage)
        1 -> GetCartUseCase((provider1.get() as ViewActionBatch), (provider2.get() as CartStore), (provider3.get() as StoreCartUseCase), (provider4 as javax.inject.Provider<*>).get() as AnalyticsInfoProvider)
        // In this and the other apply branches, only provider1 reaches the constructor. The three
        // properties are set after the constructor returns, in the order provider2, provider3,
        // provider4, so they are assigned only once the object exists.
        2 -> FilterNestedViewModel(provider1.get() as GetProductsMetaUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        3 -> ProductPropertiesViewModel(provider1.get() as ProductPropertiesUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        // The Context comes from provider4, which for this id has to be a javax.inject.Provider
        // like every id from 0 to 17.
        4 -> AppInfoRepositoryImpl(provider1.get() as SessionCallbacks, provider2.get() as InstallIdHelper, provider3.get() as DeviceIdProvider2, (provider4 as javax.inject.Provider<*>).get() as Context)
        5 -> CacheAnimationsViewModel(provider1.get() as CacheAnimationsUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        6 -> QuizResultViewModel(provider1.get() as GetQuizResultUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        // Ids 7 and 8 follow the same four-argument pattern. The types expected from provider2,
        // provider3 and provider4 differ between them, so each factory instance has to be built
        // with providers matching its own id.
        7 -> ApplyCartSnapshotUseCaseImpl((provider1.get() as CartOrderService), (provider2.get() as SaveCartUseCase), (provider3.get() as FullCartStorage), (provider4 as javax.inject.Provider<*>).get() as TrackApplyCartSnapshotUseCase)
        8 -> SetOrderPayment2MethodUseCaseImpl((provider1.get() as ViewActionBatch), (provider2.get() as CartApi), (provider3.get() as SaveCart2UseCase), (provider4 as javax.inject.Provider<*>).get() as FullCart2Storage)
        9 -> ZenriDexFilterViewModel(provider1.get() as ZenriDexFilterUtils).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        10 -> NavDestinationHolder(provider1.get() as ApiCatalogItem).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        11 -> PickupAutoInfoViewModel(provider1.get() as PickupAutoInfoFragmentDirections).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        12 -> QrCodeViewModel(provider1.get() as GetQrCodeUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        13 -> RewardPurchasedWithTextDialogFragment2(provider1.get() as ScreenFactory).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        14 -> StoresTabViewModel(provider1.get() as StoresTabInDestinations).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        15 -> DisconnectTrackerUseCase((provider1.get() as ViewActionBatch), (provider2.get() as TrackerLocalSettings), (provider3.get() as DeviceIdProvider2), (provider4 as javax.inject.Provider<*>).get() as GoogleFitManager)
        16 -> GoogleFitStatisticDebugViewModel(provider1.get() as GetGoogleFitStatisticDebugUseCase).apply {
            this.stateProvider = provider2.get() as ErrorHandler
            this.analyticErrorHandler = provider3.get() as ScreenChangeListener
            this.dispatcherProvider = (provider4 as javax.inject.Provider<*>).get() as StyleProvider
        }
        // This is the branch that create() reaches, since it always passes 17 as the id.
        17 -> FormEditTextWrapper(provider1.get() as AppCompatEditText, provider2.get() as Field, provider3.get() as Design, (provider4 as javax.inject.Provider<*>).get() as TextChangeListener)
        else -> {
            // This branch reads provider1 to provider3 but never provider4, which lets the module
            // constructor store a non-Provider there. For example, an instance built as
            // ProviderSwitchFactory(module, p1, p2, p3) has id 18 and lands here.
            val endpointRepository = provider1.get() as EndpointRepositoryImpl
            val gson = provider2.get() as Gson
            // The result is cast to a nullable type so that a null reaches the explicit
            // requireNonNull check below instead of failing at the cast.
            val client = provider3.get() as w_2?
            val builder = v_2.b_2()
            // A null client throws NullPointerException with the message "client == null" before
            // the builder is touched.
            Objects.requireNonNull(client, "client == null")
            builder.b = client
            // The base URL is read from the endpoint repository on every get() call rather than
            // once per factory.
            builder.a(endpointRepository.getBaseUrl())
            val converterFactories = builder.d
            // Two entries are appended to builder.d in this order, first one built from the
            // injected Gson and then a GsonConverterFactoryWrapper. Swapping these lines swaps
            // their order in that collection.
            converterFactories.add(ju.a_2.d(gson))
            converterFactories.add(GsonConverterFactoryWrapper())
            // The value of builder.b() is what get() returns for this id.
            builder.b()
        }
    }

    /**
     * create() accepts a Factory and an InstanceFactory, which are both javax.inject.Provider
     * types and so fit the public five-argument constructor.
     */
    public companion object {
        /**
         * JvmStatic exposes create() as a static method on ProviderSwitchFactory for Java callers.
         */
        @JvmStatic
        public fun create(
            provider1: javax.inject.Provider<*>,
            provider2: Factory<*>,
            provider3: javax.inject.Provider<*>,
            provider4: InstanceFactory<*>,
        ): ProviderSwitchFactory = ProviderSwitchFactory(provider1, provider2, provider3, provider4, 17)
    }
}

/*
 * Builds one of several injected objects, chosen by caseId each time get() is called. Cases 0, 1,
 * 3, 4 and 9 pass the four provider results straight to a constructor. Cases 2, 5, 6, 7, 8 and 10
 * construct with the first provider's result and then assign three properties from the other
 * three. Every other caseId, including the 11 set by the secondary constructor, picks one of two
 * hide-deleted-lines use cases according to a feature toggle.
 */
package app.catalog.data

import android.content.Context
import app.api2.ProfileApi
import app.catalog.mock.CartApi
import app.deeplink2.ErrorHandler
import app.deliveryaddress2.DeliveryAddressApi
import app.ordering.zenridex.InDestinations
import app.ordering.zenridex.ZenriDexMapViewModel
import app.remoteconfig2.RemoteConfigSource
import app.searchform.SearchFormViewModel
import catalog.mapper.ProductPriceListMapper
import catalog.productstate.CartStorage
import checks.ProvisionChecks
import ordercode.OrderCodeVerificationViewModel
import ordercode.OrderingDestinations
import dagger.internal.Factory
import geo.GeoStorage
import javax.inject.Provider
import main.banner.analytics.BannerAnalyticsMapper
import main.banner.analytics.FirebaseAnalyticMapper
import modules.OrderingModule
import navigation.CommercialOfferRouter
import navigation.ExternalAppNavigator
import ordering.OrderingFeatureToggle
import ordering.jalralin.tab.JalraLinNavigation
import ordering.navigation.DisbandOrdersViewModel
import app.storage4.PreferencesStorages
import presentation.ui.EventDispatcher
import app.recommendations.data.GetExternalProductsRecommendationsUseCase
import screen.tracking.ScreenChangeListener
import valvinix.ValviNixStoresListViewModel
import valvinix.stores.StoreDetailNavigation
import tags.PersgateTagsHelper
import theme.provider.StyleProvider
import ru.belmevo.catalog.data.repository.CartRepositoryImpl
import ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase
import ru.belmevo.catalog.domain.GetFavoriteProductsListUseCase
import ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager
import ru.belmevo.main.analytic.managers.MainAnalyticTracker
import ru.belmevo.ordering.domain.DisbandPotentialOrdersUseCase
import ru.belmevo.ordering.domain.HideDeletedCart2LinesUseCaseImpl
import ru.belmevo.ordering.domain.HideDeletedLinesUseCaseImpl
import ru.belmevo.profile.data.db.DatabaseStorage
import ru.belmevo.profile.data.mapper.BonusMapper
import ru.belmevo.profile.data.repository.BonusRepositoryImpl

/**
 * caseId is not range-checked, so a negative value or one above 11 also falls into the toggle
 * branch of get().
 */
class ComponentFactory(
  private val providerOne: Provider<*>,
  private val providerTwo: Provider<*>,
  private val providerThree: Provider<*>,
  // A provider for cases 0-10, the ordering module for case 11
  private val providerFour: Any?,
  private val caseId: Int,
) : Factory<Any> {
  /**
   * Fixes caseId to 11, so get() always takes its else branch, and stores the module in
   * providerFour.
   */
  constructor(
    module: OrderingModule,
    providerOne: Provider<*>,
    providerTwo: Provider<*>,
    providerThree: Provider<*>,
  ) : this(
    providerOne = providerOne,
    providerTwo = providerTwo,
    providerThree = providerThree,
    providerFour = module,
    caseId = 11,
  )

  /**
   * Each call asks the providers again, so whether repeated calls share instances depends on the
   * providers. Every as-cast is unchecked at build time and throws at run time if a provider
   * yields another type.
   */
  override fun get(): Any = when (caseId) {
    0 -> {
      val depOne = (providerOne.get() as CartApi)
      val depTwo = (providerTwo.get() as ProductPriceListMapper)
      val depThree = (providerThree.get() as CartStorage)
      // providerFour is typed Any?, so cases 0-10 must first cast it to Provider. A null or
      // non-Provider value there throws at this cast, before any object is built.
      val depFour = ((providerFour as Provider<*>).get() as PersgateTagsHelper)
      CartRepositoryImpl(depOne, depTwo, depThree, depFour)
    }

    1 -> {
      val depOne = (providerOne.get() as ProductRepository)
      val depTwo = (providerTwo.get() as GetFavoriteProductsIdsUseCase)
      val depThree = (providerThree.get() as GetExternalProductsRecommendationsUseCase)
      val depFour = ((providerFour as Provider<*>).get() as GeoStorage)
      GetFavoriteProductsListUseCase(depOne, depTwo, depThree, depFour)
    }

    // The object is constructed with its navigation dependency first, and the three properties are
    // assigned afterwards. They are therefore not yet set while the constructor runs. Cases 5, 6,
    // 7, 8 and 10 follow the same pattern and differ only in the first dependency and the class
    // built.
    2 -> {
      val depOne = (providerOne.get() as StoreDetailNavigation)
      val created = ValviNixStoresListViewModel(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    3 -> {
      val depOne = (providerOne.get() as Context)
      val depTwo = (providerTwo.get() as StyleProvider)
      val depThree = (providerThree.get() as RemoteConfigSource)
      val depFour = ((providerFour as Provider<*>).get() as DeliveryAddressApi)
      DeliveryAddressesRemoteConfigManager(depOne, depTwo, depThree, depFour)
    }

    4 -> {
      val depOne = (providerOne.get() as EventDispatcher)
      val depTwo = (providerTwo.get() as BannerAnalyticsMapper)
      val depThree = (providerThree.get() as FirebaseAnalyticMapper)
      val depFour = ((providerFour as Provider<*>).get() as StyleProvider)
      MainAnalyticTracker(depOne, depTwo, depThree, depFour)
    }

    5 -> {
      val depOne = (providerOne.get() as InDestinations)
      val created = ZenriDexMapViewModel(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    6 -> {
      val depOne = (providerOne.get() as JalraLinNavigation)
      val created = SearchFormViewModel(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    7 -> {
      val depOne = (providerOne.get() as OrderingDestinations)
      val created = OrderCodeVerificationViewModel(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    8 -> {
      val depOne = (providerOne.get() as DisbandPotentialOrdersUseCase)
      val created = DisbandOrdersViewModel(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    9 -> {
      val depOne = (providerOne.get() as ProfileApi)
      val depTwo = (providerTwo.get() as BonusMapper)
      val depThree = (providerThree.get() as DatabaseStorage)
      val depFour = ((providerFour as Provider<*>).get() as PreferencesStorages)
      BonusRepositoryImpl(depOne, depTwo, depThree, depFour)
    }

    10 -> {
      val depOne = (providerOne.get() as ExternalAppNavigator)
      val created = CommercialOfferRouter(depOne)
      created.stateProvider = (providerTwo.get() as ErrorHandler)
      created.analyticErrorHandler = (providerThree.get() as ScreenChangeListener)
      created.dispatcherProvider = ((providerFour as Provider<*>).get() as StyleProvider)
      created
    }

    else -> {
      // Both use-case providers below are invoked before the toggle is consulted, so each one's
      // get() runs even though only one result is returned.
      val depOne = (providerOne.get() as OrderingFeatureToggle)
      val depTwo = (providerTwo.get() as HideDeletedLinesUseCaseImpl)
      val depThree = (providerThree.get() as HideDeletedCart2LinesUseCaseImpl)
      // For example, with newCartCheckoutEnabled true, the HideDeletedCart2LinesUseCaseImpl from
      // providerThree is returned. With it false, the HideDeletedLinesUseCaseImpl from providerTwo
      // is returned.
      val chosen = if (depOne.newCartCheckoutEnabled) depThree else depTwo
      ProvisionChecks.requireProvided(chosen)
      chosen
    }
  }
}

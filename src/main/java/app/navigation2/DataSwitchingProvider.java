/*
 * Maps an integer index to one of thirty construction recipes, so a single class can serve as the
 * source for many objects that each need exactly one input. The index and the input provider are
 * fixed at construction. Each get() call pulls one value from that provider, casts it to the type
 * the chosen case expects, and wraps it in a newly built object. No state is kept between calls
 * and no result is cached, so any sharing or scoping of instances must come from the injected
 * provider or from whatever code holds this one.
 */
package app.navigation2;

import android.content.Context;

import app.appinfo.AppInfoSource;

import appsflyer.AppsFlyerPreferences;

import authdata.AuthRepository;

import barcode.SetDefaultBarcodeKindForCameraUseCase;

import app.bday.source.BDayTaskSource;

import bdaydata.BDayApiService;

import betsnav.AddBetsNavigation;

import cart.CartRepository;

import app.payment.RemoveCartItemsUseCase;

import catalogdata.CatalogPreferencesStorage;
import catalogdata.ProductSortRepository;

import catalogdomain.CatalogHostUseCase;
import catalogdomain.GetProductSortSearchUseCase;

import delivery.CityDDLUseCase;

import deliverydata.DeliveryRepository;

import app.ordering.presentation.DeliveryMethodMapper;

import dispatchers.DispatcherProvider;

import app.deeplink7.DocumentsUrlProvider;

import document2.GetPublicationUseCase;

import egiftcarddata.PublicationRepository;

import favorites.FavoritesSortHelper;

import cartusecase.GetFullCartUseCase;

import gamedata.GameRepository;
import gamedata.TaskSource;

import gamedomain.GetFinalGameUseCase;
import bday.usecase.TaskUseCase;

import geodata.GeoRepository;

import app.geo.usecase.GeoCoordinatesUseCase;

import javax.inject.Provider;

import app.deeplink8.MainScreenIntentProvider;

import app.deeplink10.ServiceEnabledChecker;
import mainscreen.ServicesRepository;

import mainsections.MainSectionsRepository;

import orderingnav.OrderingNavigationApi;
import ordering.UrlScreenFactory;

import app.preferences3.NonSecurePreferencesStorage;

import ru.belmevo.app.presentation.profile.DoAfterSignInUseCase;
import ru.belmevo.catalog.domain.SetBarcodeHelperStatusShownUseCase;
import ru.belmevo.catalog.domain.StoreCartUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.main.domain.GetServicesSectionsUseCase;
import ru.belmevo.ordering.data.memory.FullCart2Storage;
import ru.belmevo.ordering.domain.CreateCartSnapshotUseCase;
import ru.belmevo.ordering.domain.TrackCartUseCase;
import ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase;

import app.search.SearchScreenArgs;

import ordering.di2.InDestinations;

import app.navigation.providers.SignInScreenProvider;

import testbets.TestBetsHandler;

/** Builds the dependency chosen by providerIndex; any index past the listed ones builds the last one. */
public final class DataSwitchingProvider implements dagger.internal.c_2 {

  /**
   * Supplies the single input each case needs. Its type must match what the chosen case casts to:
   * Context for indexes 1, 4, 8, 15 and 27, DispatcherProvider for 2 and 6, and so on. It is
   * queried anew on every get().
   */
  public final Provider provider;

  /**
   * Fixed for the life of the object. Values 0 to 28 select a listed case, while 29 or more and
   * any negative value all fall to the default branch.
   */
  public final int providerIndex;

  /**
   * Stores both arguments without any check. A null provider, or an index whose case expects a
   * different type, only fails later when get() runs.
   */
  public DataSwitchingProvider(Provider provider, int providerIndex) {
    this.provider = provider;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    // Each case casts provider.get() to the one type its constructor takes. A provider that yields
    // the wrong type raises ClassCastException here, not at construction time.
    switch (providerIndex) {
      case 0: {
        // A fresh object is built on every call. Two get() calls with index 0 return two distinct
        // StoreCartHandler instances that may share one StoreCartUseCase, depending on the
        // provider.
        StoreCartUseCase storeCartUseCase = (StoreCartUseCase) provider.get();
        return new StoreCartHandler(storeCartUseCase);
      }

      case 1: {
        Context context = (Context) provider.get();
        return new AppsFlyerPreferences(context);
      }

      case 2: {
        DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
        return new AddBetsNavigation(dispatcherProvider);
      }

      case 3: {
        AuthRepository authRepository = (AuthRepository) provider.get();
        return new SignInScreenProvider(authRepository);
      }

      case 4: {
        Context context = (Context) provider.get();
        return new MainScreenIntentProvider(context);
      }

      case 5: {
        TrySendTrackerStatisticsUseCase trySendTrackerStatisticsUseCase = (TrySendTrackerStatisticsUseCase) provider.get();
        return new DoAfterSignInUseCase(trySendTrackerStatisticsUseCase);
      }

      case 6: {
        DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
        return new DocumentsUrlProvider(dispatcherProvider);
      }

      case 7: {
        BDayApiService bDayApiService = (BDayApiService) provider.get();
        return new BDayTaskSource(bDayApiService);
      }

      case 8: {
        Context context = (Context) provider.get();
        return new TestBetsHandler(context);
      }

      case 9: {
        // Indexes 9 and 11 expect the same input type. The index alone decides whether a
        // CatalogHostUseCase or a SetBarcodeHelperStatusShownUseCase comes out, so mixing them up
        // raises no exception.
        CatalogPreferencesStorage catalogPreferencesStorage = (CatalogPreferencesStorage) provider.get();
        return new CatalogHostUseCase(catalogPreferencesStorage);
      }

      case 10: {
        ProductSortRepository productSortRepository = (ProductSortRepository) provider.get();
        return new GetProductSortSearchUseCase(productSortRepository);
      }

      case 11: {
        CatalogPreferencesStorage catalogPreferencesStorage = (CatalogPreferencesStorage) provider.get();
        return new SetBarcodeHelperStatusShownUseCase(catalogPreferencesStorage);
      }

      case 12: {
        // ResourcesRepository feeds three different results, at indexes 12, 14 and 28. Swapping
        // these indexes passes the cast and silently builds the wrong object.
        ResourcesRepository repository = (ResourcesRepository) provider.get();
        return new SetDefaultBarcodeKindForCameraUseCase(repository);
      }

      case 13: {
        AppScreenArgsStorage screenArgsStorage = (AppScreenArgsStorage) provider.get();
        return new FavoritesSortHelper(screenArgsStorage);
      }

      case 14: {
        ResourcesRepository repository = (ResourcesRepository) provider.get();
        return new SearchScreenArgs(repository);
      }

      case 15: {
        Context context = (Context) provider.get();
        return new NonSecurePreferencesStorage(context);
      }

      case 16: {
        DeliveryRepository deliveryRepository = (DeliveryRepository) provider.get();
        return new CityDDLUseCase(deliveryRepository);
      }

      case 17: {
        PublicationRepository publicationRepository = (PublicationRepository) provider.get();
        return new GetPublicationUseCase(publicationRepository);
      }

      case 18: {
        GameRepository gameRepository = (GameRepository) provider.get();
        return new GetFinalGameUseCase(gameRepository);
      }

      case 19: {
        TaskSource taskSource = (TaskSource) provider.get();
        return new TaskUseCase(taskSource);
      }

      case 20: {
        GeoRepository geoRepository = (GeoRepository) provider.get();
        return new GeoCoordinatesUseCase(geoRepository);
      }

      case 21: {
        MainSectionsRepository mainSectionsRepository = (MainSectionsRepository) provider.get();
        return new GetServicesSectionsUseCase(mainSectionsRepository);
      }

      case 22: {
        ServicesRepository servicesRepository = (ServicesRepository) provider.get();
        return new ServiceEnabledChecker(servicesRepository);
      }

      case 23: {
        // Indexes 23 and 24 take the same CartRepository type. A wrong index therefore yields a
        // snapshot use case instead of a removal use case with no error.
        CartRepository cartRepository = (CartRepository) provider.get();
        return new CreateCartSnapshotUseCase(cartRepository);
      }

      case 24: {
        CartRepository cartRepository = (CartRepository) provider.get();
        return new RemoveCartItemsUseCase(cartRepository);
      }

      case 25: {
        AppInfoSource appInfoSource = (AppInfoSource) provider.get();
        return new TrackCartUseCase(appInfoSource);
      }

      case 26: {
        FullCart2Storage storage = (FullCart2Storage) provider.get();
        return new GetFullCartUseCase(storage);
      }

      case 27: {
        Context context = (Context) provider.get();
        return new UrlScreenFactory(context);
      }

      case 28: {
        ResourcesRepository repository = (ResourcesRepository) provider.get();
        return new DeliveryMethodMapper(repository);
      }

      default: {
        // Reached for index 29, any larger index and any negative index. A provider that does not
        // yield an OrderingNavigationApi raises ClassCastException at this cast.
        OrderingNavigationApi orderingNavigationApi = (OrderingNavigationApi) provider.get();
        return new InDestinations(orderingNavigationApi);
      }
    }
  }
}

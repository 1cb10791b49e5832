/*
 * Builds exactly one object per get() call, choosing the class by providerId and passing it the
 * single value pulled from sourceProvider. Each case casts that value to the type its constructor
 * expects, so an id must be paired with a provider of the matching type, and a mismatch only shows
 * up as a ClassCastException when get() runs. Ids 0 through 28 select named cases, and any other
 * int, negative or above 28, falls through to the default. Case 0 consumes the AppStartupHandler
 * that ViewModelProviderFactory builds for its id 0, so the two factories can be chained.
 */
package app.events5;

import android.content.Context;

import app.analytics6.ViewActionBatch;

import app.address3.AddressHouseFormatter;

import analytics2.AnalyticsLogger;

import appconfig.AppSettings;

import dashboard.storage.AppReviewStorageImpl;

import app.bday.source.BDaySettingsSource;

import bets.repository.BetsApi;

import bets.usecase.GetBetByIdUseCase;

import app.catalog.data.CartStore;

import app.appinfo.ConfigRepositoryHolder;

import dagger.internal.Factory;

import app.deeplink8.DashboardDeepLinkProvider;

import app.deeplink9.DocumentDeepLinks;

import app.documents.ScreenCommands;

import wellator.repository.WellaTorDataSource;

import game.GameSessionStorage;
import game.GameTasksDataSource;
import game.PrizeApi;

import gameusecases.GetTasksUseCase;
import gameusecases.GetUserPrizesUseCase;

import geo.GeoRepository;

import javax.inject.Provider;

import app.json2.JsonConverter;

import links.ContextHolder;

import login.SignInNavigator;

import mappers.AnswerAuthorMapper;
import catalog.mapper.ReviewAnswerMapper;

import phone.mapping.PhoneMapper;

import app.menu.ContextViewModel;

import app.navigation4.DocumentDetailsNavigation;

import ordering.repo.OrderDataService;

import app.payment.GetOrderStatusUseCase;

import app.phone.PhoneMaskFormatter;

import phonemask.PhoneMaskHolder;

import preferences2.PreferenceStorageHolder;

import app.productset.AppScreenArgsHolder;

import app.profile.SignInActions;

import ru.belmevo.bday.domain.GetStoredProfileUseCase;
import ru.belmevo.bday.domain.GetUserIdUseCase;
import ru.belmevo.bday.domain.SetQuizFinishedUseCase;
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.wellator.domain.SelectSelreBexKindsUseCase;
import ru.belmevo.game.domain.CacheAnimationsUseCase;
import ru.belmevo.game.domain.StoreProfileUseCase;
import ru.belmevo.game.managers.AnimationLoader;
import ru.belmevo.geo.domain.FetchNearbyGeoUseCase;

import signin.SignInScreenProvider;

import cart.tracking.ProductTracker;

import app.domain.usecases.FilterFavouriteProductsUseCase;
import app.domain.usecases.GetCartCounterUseCase;
import app.domain.usecases.GetFavoriteListSizeUseCase;

import app.wiring.FavoriteListSizeProvider;

/**
 * Several single-dependency factories in one class; {@code providerId} selects which one is built.
 */
public final class SwitchProviderFactory implements Factory {
  /**
   * Fixed at construction and read on every get(), so one instance always builds the same class;
   * for example, id 9 always yields a GetBetByIdUseCase wrapping a BetsApi.
   */
  public final int providerId;

  /**
   * Sole dependency source. It is queried once per get(), so whether instances share a dependency
   * depends on whether this provider caches its value.
   */
  public final Provider sourceProvider;

  /**
   * Neither argument is checked here. A null provider, or one whose value type does not fit
   * providerId, fails only on the first get().
   */
  public SwitchProviderFactory(Provider sourceProvider, int providerId) {
    this.providerId = providerId;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached between calls. Every invocation constructs a fresh object, even for the
    // same id.
    switch (providerId) {
      case 0:
      // The cast target here is the type produced by case 0 of ViewModelProviderFactory in the
      // same package.
      return new AnalyticsEventHandler(((AppStartupHandler) (sourceProvider.get())));

      case 1:
      return new AnalyticsLogger(((JsonConverter) (sourceProvider.get())));

      case 2:
      return new FavoriteListSizeProvider(((GetFavoriteListSizeUseCase) (sourceProvider.get())));

      case 3:
      // Ids 3 and 5 both take SignInActions, so a single SignInActions provider can back either
      // one.
      return new SignInScreenProvider(((SignInActions) (sourceProvider.get())));

      case 4:
      // Context is the input for ids 4, 14, 19, 20 and 28, so the same Context provider can feed
      // all five.
      return new DashboardDeepLinkProvider(((Context) (sourceProvider.get())));

      case 5:
      return new SignInNavigator(((SignInActions) (sourceProvider.get())));

      case 6:
      return new DocumentDetailsNavigation(((ScreenCommands) (sourceProvider.get())));

      case 7:
      return new SetQuizFinishedUseCase(((BDaySettingsSource) (sourceProvider.get())));

      case 8:
      return new GetUserIdUseCase(((GetStoredProfileUseCase) (sourceProvider.get())));

      case 9:
      return new GetBetByIdUseCase(((BetsApi) (sourceProvider.get())));

      case 10:
      return new ProductTracker(((ViewActionBatch) (sourceProvider.get())));

      case 11:
      return new ReviewAnswerMapper(((AnswerAuthorMapper) (sourceProvider.get())));

      case 12:
      return new GetCartCounterUseCase(((CartStore) (sourceProvider.get())));

      case 13:
      return new FilterFavouriteProductsUseCase(((FavoriteProductsStorage) (sourceProvider.get())));

      case 14:
      return new ContextViewModel(((Context) (sourceProvider.get())));

      case 15:
      // Ids 15 and 18 share PhoneMaskFormatter as input and differ only in the class they wrap it
      // in.
      return new PhoneMaskHolder(((PhoneMaskFormatter) (sourceProvider.get())));

      case 16:
      return new AppScreenArgsHolder(((AppScreenArgsStorage) (sourceProvider.get())));

      case 17:
      return new ConfigRepositoryHolder(((AppSettings) (sourceProvider.get())));

      case 18:
      return new PhoneMapper(((PhoneMaskFormatter) (sourceProvider.get())));

      case 19:
      return new AddressHouseFormatter(((Context) (sourceProvider.get())));

      case 20:
      return new DocumentDeepLinks(((Context) (sourceProvider.get())));

      case 21:
      return new SelectSelreBexKindsUseCase(((WellaTorDataSource) (sourceProvider.get())));

      case 22:
      return new CacheAnimationsUseCase(((AnimationLoader) (sourceProvider.get())));

      case 23:
      return new GetTasksUseCase(((GameTasksDataSource) (sourceProvider.get())));

      case 24:
      return new GetUserPrizesUseCase(((PrizeApi) (sourceProvider.get())));

      case 25:
      return new StoreProfileUseCase(((GameSessionStorage) (sourceProvider.get())));

      case 26:
      return new FetchNearbyGeoUseCase(((GeoRepository) (sourceProvider.get())));

      case 27:
      return new AppReviewStorageImpl(((PreferenceStorageHolder) (sourceProvider.get())));

      case 28:
      return new ContextHolder(((Context) (sourceProvider.get())));

      // Reached for id 29 and for every value outside 0–28. An out-of-range id therefore still
      // builds a GetOrderStatusUseCase rather than failing, and only breaks if the provider does
      // not supply an OrderDataService.
      default:
      return new GetOrderStatusUseCase(((OrderDataService) (sourceProvider.get())));
    }
  }
}

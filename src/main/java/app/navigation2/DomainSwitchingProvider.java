/*
 * Selects by index one of eleven recipes, each building an object from exactly three inputs drawn
 * from three providers fixed at construction. On every get(), the chosen case calls firstProvider,
 * secondProvider and thirdProvider once each, in that order. It casts each result to the type that
 * case expects and returns a new object. Most cases pass the three values to a constructor. The
 * two view model cases instead create the object with no arguments and then assign inherited
 * fields.
 */
package app.navigation2;

import analytics.AnalyticTracker;

import android.content.Context;

import app.appinfo.AppInfoSource;

import birthday.BirthdayApiService;

import app.profile.storage.BirthdayProfileRepository;

import cart.Cart2Repository;

import mappers.Mappers;

import compare.CompareRepository;

import deeplink.DeepLinkParser;

import description.DescriptionTabViewModel;

import dispatchers.DispatcherProvider;

import app.deeplink2.ErrorHandler;

import formatting.DateFormatter;
import formatting.ImageUrlFormatter;
import di.factories.PriceTextMapper;
import formatting.QuantityFormatter;

import game.mapper.PrizeMapper;

import javax.inject.Provider;

import location.LocationProvider;

import app.di2.AppDeepLinkNavigator;

import app.preferences3.NonSecurePreferencesStorage;
import preferences.PreferencesJsonConverter;
import app.preferences3.SecurePreferencesStorage;

import products.ProductMapper;

import resources.ResourcesProvider;

import rewardapi.RewardApiService;

import brisabex.RewardTypeMapper;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.domain.CartItemRemovalAnalyticUseCase;
import ru.belmevo.ordering.domain.RestoreDeletedCart2ItemUseCaseImpl;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.profile.data.repository.RewardRepositoryImpl;
import ru.belmevo.stores.domain.usecase.GetStoresUseCase;

import sorting.SortingViewModel;

import app.storage4.PreferencesStorages;

import storesdata.StoresRepository;

import userdata.UserDataStorage;
import userdata.UserSettingsStorage;

/** Builds the dependency chosen by providerIndex; any index past the listed ones builds the last one. */
public final class DomainSwitchingProvider implements dagger.internal.c_2 {

  /**
   * What this provider must yield changes with providerIndex: CompareRepository for 0, Context for
   * 1, SecurePreferencesStorage for 2, ResourcesProvider for 3 and 4, and so on.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  /**
   * Values 0 to 9 choose a listed case. Index 10 and above, and any negative value, build the
   * default GetStoresUseCase.
   */
  public final int providerIndex;

  public DomainSwitchingProvider(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, int providerIndex) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    // Each case reads the three providers in a fixed first, second, third order. If a provider has
    // side effects or may throw, a failure in a later one discards the values already obtained.
    switch (providerIndex) {
      case 0: {
        CompareRepository compareRepository = (CompareRepository) firstProvider.get();
        ProductMapper productMapper = (ProductMapper) secondProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) thirdProvider.get();
        // The constructor takes the dispatcher before the mapper, so the values from
        // secondProvider and thirdProvider are swapped in the call. The providers themselves are
        // still queried first, second, third.
        return new CompareList(compareRepository, dispatcherProvider, productMapper);
      }

      case 1: {
        Context context = (Context) firstProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) secondProvider.get();
        DeepLinkParser deepLinkParser = (DeepLinkParser) thirdProvider.get();
        return new AppDeepLinkNavigator(context, dispatcherProvider, deepLinkParser);
      }

      case 2: {
        // SecurePreferencesStorage comes from firstProvider here but from secondProvider in case
        // 8. The same provider slot therefore carries different types across indexes.
        SecurePreferencesStorage securePreferencesStorage = (SecurePreferencesStorage) firstProvider.get();
        PreferencesJsonConverter preferencesJsonConverter = (PreferencesJsonConverter) secondProvider.get();
        BirthdayApiService birthdayApiService = (BirthdayApiService) thirdProvider.get();
        return new BirthdayProfileRepository(securePreferencesStorage, preferencesJsonConverter, birthdayApiService);
      }

      case 3: {
        // The view model is built with no arguments and its three inherited fields are filled
        // afterwards. None of them has been assigned yet while the DescriptionTabViewModel
        // constructor runs.
        BaseViewModel viewModel = new DescriptionTabViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 4: {
        // Uses the same field-filling sequence as index 3. If a provider throws midway, the partly
        // filled view model is never returned.
        BaseViewModel viewModel = new SortingViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 5: {
        PriceTextMapper priceTextMapper = (PriceTextMapper) firstProvider.get();
        DateFormatter dateFormatter = (DateFormatter) secondProvider.get();
        UserSettingsStorage userSettingsStorage = (UserSettingsStorage) thirdProvider.get();
        return new Mappers(priceTextMapper, dateFormatter, userSettingsStorage);
      }

      case 6: {
        QuantityFormatter quantityFormatter = (QuantityFormatter) firstProvider.get();
        ResourcesRepository repository = (ResourcesRepository) secondProvider.get();
        ImageUrlFormatter imageUrlFormatter = (ImageUrlFormatter) thirdProvider.get();
        return new PrizeMapper(quantityFormatter, repository, imageUrlFormatter);
      }

      case 7: {
        Cart2Repository cart2Repository = (Cart2Repository) firstProvider.get();
        SaveCart2UseCase saveCart2UseCase = (SaveCart2UseCase) secondProvider.get();
        CartItemRemovalAnalyticUseCase removalAnalyticUseCase = (CartItemRemovalAnalyticUseCase) thirdProvider.get();
        return new RestoreDeletedCart2ItemUseCaseImpl(cart2Repository, saveCart2UseCase, removalAnalyticUseCase);
      }

      case 8: {
        NonSecurePreferencesStorage nonSecurePreferencesStorage = (NonSecurePreferencesStorage) firstProvider.get();
        SecurePreferencesStorage securePreferencesStorage = (SecurePreferencesStorage) secondProvider.get();
        PreferencesJsonConverter preferencesJsonConverter = (PreferencesJsonConverter) thirdProvider.get();
        return new PreferencesStorages(nonSecurePreferencesStorage, securePreferencesStorage, preferencesJsonConverter);
      }

      case 9: {
        RewardApiService rewardApiService = (RewardApiService) firstProvider.get();
        UserDataStorage userDataStorage = (UserDataStorage) secondProvider.get();
        RewardTypeMapper rewardTypeMapper = (RewardTypeMapper) thirdProvider.get();
        return new RewardRepositoryImpl(rewardApiService, userDataStorage, rewardTypeMapper);
      }

      default: {
        // Reached for index 10, any larger index and any negative index. AppInfoSource,
        // StoresRepository and LocationProvider are expected from the first, second and third
        // providers respectively.
        AppInfoSource appInfoSource = (AppInfoSource) firstProvider.get();
        StoresRepository storesRepository = (StoresRepository) secondProvider.get();
        LocationProvider locationProvider = (LocationProvider) thirdProvider.get();
        return new GetStoresUseCase(appInfoSource, storesRepository, locationProvider);
      }
    }
  }
}

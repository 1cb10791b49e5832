/*
 * Builds by index one of sixteen objects, each from three values pulled in first, second, third
 * order from three providers fixed at construction. Cases 0 to 6 and 11 to 15 (the default
 * included) hand the values to a constructor. Cases 7 to 10 create a view model with no arguments
 * and then assign its resourcesProvider, errorHandler and analyticTracker fields. Every call
 * returns a new object and keeps no state, so what each provider must supply depends entirely on
 * the index it is paired with.
 */
package app.navigation2;

import analytics.AnalyticTracker;

import android.content.Context;

import app.appinfo.AppInfoSource;

import app.navigation4.AuthNavigationImpl;

import cartdialogs.CartPotentialBonusesDialogViewModel;

import chat.ChatRepository;

import chatconfig.ChatConfigProvider;

import compare.CompareRepository;

import deeplink.DeepLinkParser;

import dispatchers.DispatcherProvider;

import app.deeplink2.ErrorHandler;

import events.EventParamsMapper;

import gameapi.GameApiService;

import gamedata.GameNavigationApi;

import app.game.presentation.GameDeepLinkHandler;
import gamedeeplink.GameDeepLinkParser;
import gamedeeplink.GameScreenFactory;

import gamemappers.GameProfileMapper;

import gamestorage.GameProfileStorage;

import app.geo.deeplink.GeoScreenFactory;

import javax.inject.Provider;

import mainscreen.MainDeepLinkHandler;
import mainscreen.MainDeepLinkParser;
import mainscreen.MainScreenFactory;

import ordering.orders.navigation.OrderFragmentDependencies;

import orderingmappers.DeliveryUiMapper;
import di.factories.OrderingMappersBundle;
import orderingmappers.PaymentUiMapper;

import di.factory.InternalPickupDetailViewModel;

import pickupmap.PickupMapViewModel;

import products.ProductMapper;

import region.RegionRepository;

import resources.ResourcesProvider;

import ru.belmevo.chat.domain.GetWidgetPropsUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.game.data.repository.ProfileRepositoryImpl;
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ru.belmevo.ordering.presentation.ordering2.Ordering2TotalsViewModel;
import ru.belmevo.ordering.presentation.ordering2.mappers.Ordering2ItemsMapper;
import ru.belmevo.profile.data.mapper.ProfileMapper;
import ru.belmevo.profile.domain.GetProfileFromApiUseCase;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.profile.domain.GetSimpleProfileUseCaseImpl;
import ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel;
import ru.belmevo.trainings.analytic.helpers.TrainingsModuleAnalyticTracker;

import screens.ScreenInfoProvider;

import signin.SignInScreenFactory;

import trainings.TrainingsAnalyticMapper;

import urls.UrlHandler;

import userprofile.ProfileProvider;

/** Builds the dependency chosen by providerIndex; any index past the listed ones builds the last one. */
public final class ViewModelSwitchingProvider implements dagger.internal.c_2 {

  /**
   * Its expected type differs per index, for example CompareRepository for 0, DeepLinkParser for 1
   * and ResourcesProvider for 7 to 10. A mismatch surfaces as ClassCastException when get() runs.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  /**
   * Values 0 to 14 choose a listed case. Index 15 and above, and any negative value, build the
   * default TrainingsModuleAnalyticTracker.
   */
  public final int providerIndex;

  public ViewModelSwitchingProvider(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, int providerIndex) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    // Each branch calls every provider exactly once per get(). Two calls with the same index
    // therefore fetch six values and return two separate objects.
    switch (providerIndex) {
      case 0: {
        CompareRepository compareRepository = (CompareRepository) firstProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) secondProvider.get();
        ProductMapper productMapper = (ProductMapper) thirdProvider.get();
        // Here the arguments reach the constructor in the same order the providers are read. This
        // differs from DomainSwitchingProvider index 0, which takes the same three input types but
        // swaps the last two.
        return new DeepLinkHandler(compareRepository, dispatcherProvider, productMapper);
      }

      case 1: {
        DeepLinkParser deepLinkParser = (DeepLinkParser) firstProvider.get();
        SignInScreenFactory signInScreenFactory = (SignInScreenFactory) secondProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) thirdProvider.get();
        return new AuthNavigationImpl(deepLinkParser, signInScreenFactory, dispatcherProvider);
      }

      case 2: {
        ChatRepository chatRepository = (ChatRepository) firstProvider.get();
        ProfileProvider profileProvider = (ProfileProvider) secondProvider.get();
        ChatConfigProvider chatConfigProvider = (ChatConfigProvider) thirdProvider.get();
        return new GetWidgetPropsUseCase(chatRepository, profileProvider, chatConfigProvider);
      }

      case 3: {
        GameApiService gameApiService = (GameApiService) firstProvider.get();
        GameProfileMapper gameProfileMapper = (GameProfileMapper) secondProvider.get();
        GameProfileStorage gameProfileStorage = (GameProfileStorage) thirdProvider.get();
        return new ProfileRepositoryImpl(gameApiService, gameProfileMapper, gameProfileStorage);
      }

      case 4: {
        GameDeepLinkParser gameDeepLinkParser = (GameDeepLinkParser) firstProvider.get();
        GameScreenFactory gameScreenFactory = (GameScreenFactory) secondProvider.get();
        GameNavigationApi gameNavigationApi = (GameNavigationApi) thirdProvider.get();
        return new GameDeepLinkHandler(gameDeepLinkParser, gameScreenFactory, gameNavigationApi);
      }

      case 5: {
        // Only this case takes a Context, and it must come from firstProvider.
        // AppScreenArgsStorage and RegionRepository follow from the second and third providers.
        Context context = (Context) firstProvider.get();
        AppScreenArgsStorage screenArgsStorage = (AppScreenArgsStorage) secondProvider.get();
        RegionRepository regionRepository = (RegionRepository) thirdProvider.get();
        return new GeoScreenFactory(context, screenArgsStorage, regionRepository);
      }

      case 6: {
        MainDeepLinkParser mainDeepLinkParser = (MainDeepLinkParser) firstProvider.get();
        MainScreenFactory mainScreenFactory = (MainScreenFactory) secondProvider.get();
        UrlHandler urlHandler = (UrlHandler) thirdProvider.get();
        return new MainDeepLinkHandler(mainDeepLinkParser, mainScreenFactory, urlHandler);
      }

      case 7: {
        // The object is created with no arguments, then its three inherited fields are assigned
        // one by one. Code in the view model's constructor cannot rely on any of them being set.
        BaseViewModel viewModel = new CartPotentialBonusesDialogViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 8: {
        // Follows the same sequence as index 7, with resourcesProvider first, errorHandler second
        // and analyticTracker last.
        BaseViewModel viewModel = new PickupMapViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 9: {
        BaseViewModel viewModel = new InternalPickupDetailViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 10: {
        // This is the last of the four field-filled view models (indexes 7 to 10). All four expect
        // identical provider types, so swapping these indexes builds the wrong view model without
        // any cast failure.
        BaseViewModel viewModel = new Ordering2TotalsViewModel();
        viewModel.resourcesProvider = (ResourcesProvider) firstProvider.get();
        viewModel.errorHandler = (ErrorHandler) secondProvider.get();
        viewModel.analyticTracker = (AnalyticTracker) thirdProvider.get();
        return viewModel;
      }

      case 11: {
        Ordering2ItemsMapper itemsMapper = (Ordering2ItemsMapper) firstProvider.get();
        DeliveryUiMapper deliveryUiMapper = (DeliveryUiMapper) secondProvider.get();
        PaymentUiMapper paymentUiMapper = (PaymentUiMapper) thirdProvider.get();
        return new OrderingMappersBundle(itemsMapper, deliveryUiMapper, paymentUiMapper);
      }

      case 12: {
        AppInfoSource appInfoSource = (AppInfoSource) firstProvider.get();
        OrderingAppearItemsHelper helper = (OrderingAppearItemsHelper) secondProvider.get();
        FullCartStorage storage = (FullCartStorage) thirdProvider.get();
        return new OrderFragmentDependencies(appInfoSource, helper, storage);
      }

      case 13: {
        GetProfileUseCase getProfileUseCase = (GetProfileUseCase) firstProvider.get();
        GetProfileFromApiUseCase getProfileFromApiUseCase = (GetProfileFromApiUseCase) secondProvider.get();
        ProfileMapper mapper = (ProfileMapper) thirdProvider.get();
        return new GetSimpleProfileUseCaseImpl(getProfileUseCase, getProfileFromApiUseCase, mapper);
      }

      case 14: {
        AppInfoSource appInfoSource = (AppInfoSource) firstProvider.get();
        AnalyticTracker analyticTracker = (AnalyticTracker) secondProvider.get();
        ScreenInfoProvider screenInfoProvider = (ScreenInfoProvider) thirdProvider.get();
        // Unlike indexes 7 to 10, this view model receives its AnalyticTracker through the
        // constructor and from secondProvider rather than thirdProvider.
        return new StreamsAnalyticViewModel(appInfoSource, analyticTracker, screenInfoProvider);
      }

      default: {
        // Reached for index 15, any larger index and any negative index. Here the AnalyticTracker
        // comes from firstProvider, so the same tracker type occupies a different slot than in
        // cases 7 to 10 and 14.
        AnalyticTracker analyticTracker = (AnalyticTracker) firstProvider.get();
        EventParamsMapper eventParamsMapper = (EventParamsMapper) secondProvider.get();
        TrainingsAnalyticMapper trainingsAnalyticMapper = (TrainingsAnalyticMapper) thirdProvider.get();
        return new TrainingsModuleAnalyticTracker(analyticTracker, eventParamsMapper, trainingsAnalyticMapper);
      }
    }
  }
}

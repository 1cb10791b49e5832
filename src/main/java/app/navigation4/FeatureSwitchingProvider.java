/*
 * Builds one of twenty different objects from one class, choosing which by the int id fixed at
 * construction. Every product takes exactly two dependencies, read from the two stored providers
 * and cast to that constructor's parameter types. Each get() call creates a new instance and calls
 * get() on both providers again, always the first provider before the second. The caller must pair
 * each id with providers whose results match the casts, or get() throws ClassCastException.
 */
package app.navigation4;

import android.app.Activity;

import app.analytics6.ViewActionBatch;
import app.appinfo.AppInfoSource;
import app.auth.AppInfoProvider;
import app.renlatra.RenlatraDeepLinkHandler;
import app.renlatra.RenlatraFeatureToggle;
import cartdao.Cart2Dao;
import cartdao.CartDao;
import app.ordering.mapper2.CartMapper;
import app.documents.ScreenCommands;
import dashboard.storage.ItemsRepository;
import dashboard.storage.RemoteStringProvider;
import presentation.ui.EventDispatcher;
import selrebex.SelreBexKindApi;
import app.wellator.mapper.SportMapper;
import game.GameSessionStorage;
import game.QuizApi;
import feature.game.GameApi;
import geo.GeoStorage;
import javax.inject.Provider;
import navigation.LinkOpener;
import app.navigation10.LinkProvider;
import liteproducts.GetLiteProductsByIdsUseCase;
import app.phone.PriceFormatter;
import game.mapper.PrizeMapper;
import app.profile5.ProfileDataSource;
import uc0.QuizCacheHolder;
import app.catalog.data.ReviewRepository;
import ru.belmevo.catalog.domain.CreateReviewUseCase;
import ru.belmevo.chat.domain.GetChatTypeUseCase;
import ru.belmevo.chat.domain.GetNewMessagesCountUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.wellator.data.repository.WellaTorRepositoryImpl;
import ru.belmevo.game.data.repository.PrizeRepositoryImpl;
import ru.belmevo.game.domain.GetApiProfileUseCase;
import ru.belmevo.game.domain.GetQuizUseCase;
import ru.belmevo.game.domain.StoreProfileUseCase;
import ru.belmevo.main.domain.DashboardContentSectionsPagingUseCase;
import ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase;
import ru.belmevo.media.analytic.helpers.MediaAnalyticTracker;
import ru.belmevo.ordering.data.db.DatabaseStorage;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ru.belmevo.ordering.domain.GetCart2ListUseCase;
import ru.belmevo.ordering.domain.GetCart2UseCase;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper;
import ru.belmevo.profile.data.mapper.ProfileMapper;
import ru.belmevo.profile.domain.GetNotificationTabsUseCase;
import ru.belmevo.profile.domain.GetProfileFromStorageUseCase;
import ru.belmevo.profile.domain.GetSimpleProfileFromStorageFlowUseCaseImpl;
import ru.belmevo.tracker.data.repository.StatisticRepositoryImpl;
import ru.belmevo.trainings.domain.GetTrainingRecsUseCase;
import ru.ixrenia.sdk.api.network.entities.Design;
import statistics.StatisticMapper;
import theme.provider.StyleProvider;
import challenge.TrackerApi;
import trainings.repository.ProgressMerger;
import verification.phone.PhoneOperationRouter;
import xyz.dramenia.TakeScreenshotDialog;

public final class FeatureSwitchingProvider implements dagger.internal.c_2 {
  /**
   * Supplies the first dependency of whichever type providerId selects; its result is cast to that
   * type on every get() call.
   */
  public final Provider firstProvider;

  /**
   * Supplies the second dependency; like the first, what it must return depends entirely on
   * providerId.
   */
  public final Provider secondProvider;

  /**
   * Values 0 to 18 select the matching case; every other value, negative or above 18, falls to the
   * default branch.
   */
  public final int providerId;

  public FeatureSwitchingProvider(Provider firstProvider, Provider secondProvider,
      int providerId) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    // Java evaluates constructor arguments left to right, so in each inline case firstProvider is
    // resolved before secondProvider.
    switch (providerId) {
      case 0: // app.navigation4.VerificationFlowsProvider
        return new VerificationFlowsProvider(((ScreenCommands) firstProvider.get()),(PhoneOperationRouter) secondProvider.get());

      case 1: // app.renlatra.RenlatraDeepLinkHandler
        return new RenlatraDeepLinkHandler(((RenlatraFeatureToggle) firstProvider.get()),(LinkProvider) secondProvider.get());

      case 2: // ru.belmevo.catalog.domain.CreateReviewUseCase
        return new CreateReviewUseCase(((ViewActionBatch) firstProvider.get()),(ReviewRepository) secondProvider.get());

      case 3: // ru.belmevo.chat.domain.GetNewMessagesCountUseCase
        return new GetNewMessagesCountUseCase(((AppInfoSource) firstProvider.get()),(GetChatTypeUseCase) secondProvider.get());

      case 4: // ru.belmevo.wellator.data.repository.WellaTorRepositoryImpl
        return new WellaTorRepositoryImpl(((SelreBexKindApi) firstProvider.get()),(SportMapper) secondProvider.get());

      case 5: // ru.belmevo.game.data.repository.PrizeRepositoryImpl
        return new PrizeRepositoryImpl(((GameApi) firstProvider.get()),(PrizeMapper) secondProvider.get());

      case 6: // ru.belmevo.game.domain.GetApiProfileUseCase
        return new GetApiProfileUseCase(((GameSessionStorage) firstProvider.get()),(StoreProfileUseCase) secondProvider.get());

      case 7: // ru.belmevo.game.domain.GetQuizUseCase
        return new GetQuizUseCase(((QuizCacheHolder) firstProvider.get()),(QuizApi) secondProvider.get());

      case 8: // ru.belmevo.main.domain.DashboardContentSectionsPagingUseCase
        return new DashboardContentSectionsPagingUseCase(((ItemsRepository) firstProvider.get()),(GeoStorage) secondProvider.get());

      case 9: // ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase
        return new ResolveAvangardShortLinkUseCase(((RemoteStringProvider) firstProvider.get()),(LinkOpener) secondProvider.get());

      case 10: // ru.belmevo.media.analytic.helpers.MediaAnalyticTracker
        return new MediaAnalyticTracker(((EventDispatcher) firstProvider.get()),(StyleProvider) secondProvider.get());

      case 11: // ru.belmevo.ordering.data.db.DatabaseStorage
        return new DatabaseStorage(((CartDao) firstProvider.get()),(Cart2Dao) secondProvider.get());

      // FullCartStorage takes a DatabaseStorage, the type case 11 builds, so this case's first
      // provider can be one created with id 11.
      case 12: // ru.belmevo.ordering.data.memory.FullCartStorage
        return new FullCartStorage(((DatabaseStorage) firstProvider.get()),(CartMapper) secondProvider.get());

      case 13: // ru.belmevo.ordering.domain.GetCart2ListUseCase
        return new GetCart2ListUseCase(((GetCart2UseCase) firstProvider.get()),(SaveCart2UseCase) secondProvider.get());

      case 14: // ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper
        return new UiProductsDetailMapper(((ResourcesRepository) firstProvider.get()),(PriceFormatter) secondProvider.get());

      // The dependencies are read into locals first, keeping firstProvider resolved before
      // secondProvider even though GetNotificationTabsUseCase takes them in the reverse order,
      // AppInfoProvider first.
      case 15: { // ru.belmevo.profile.domain.GetNotificationTabsUseCase
        ProfileDataSource profileDataSource = (ProfileDataSource) firstProvider.get();
        AppInfoProvider appInfoProvider = (AppInfoProvider) secondProvider.get();
        return new GetNotificationTabsUseCase(appInfoProvider, profileDataSource);
      }

      case 16: // ru.belmevo.profile.domain.GetSimpleProfileFromStorageFlowUseCaseImpl
        return new GetSimpleProfileFromStorageFlowUseCaseImpl(((GetProfileFromStorageUseCase) firstProvider.get()),(ProfileMapper) secondProvider.get());

      case 17: // ru.belmevo.tracker.data.repository.StatisticRepositoryImpl
        return new StatisticRepositoryImpl(((TrackerApi) firstProvider.get()),(StatisticMapper) secondProvider.get());

      case 18: // ru.belmevo.trainings.domain.GetTrainingRecsUseCase
        return new GetTrainingRecsUseCase(((GetLiteProductsByIdsUseCase) firstProvider.get()),(ProgressMerger) secondProvider.get());

      // Reached for every id outside 0 to 18. For example, both 19 and -1 build a
      // TakeScreenshotDialog from the Activity in firstProvider and the Design in secondProvider.
      default: // xyz.dramenia.TakeScreenshotDialog
        return new TakeScreenshotDialog(((Activity) firstProvider.get()),(Design) secondProvider.get());
    }
  }
}

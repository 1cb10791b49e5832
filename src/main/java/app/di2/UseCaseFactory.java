/*
 * One Factory class serves twenty bindings. The index fixed at construction picks which object
 * get() builds, and the two providers supply that object's two dependencies. Each get() call reads
 * the providers, usually firstProvider and then secondProvider, and builds a new instance, with
 * nothing cached here. The caller must pair each index with providers whose results match the
 * casts for that case. A mismatch is not caught at construction and shows up only as a
 * ClassCastException when get() runs.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import catalog.mapper.ProductRatingDetailMapper;
import catalog.mapper.ReviewAuthorMapper;
import catalog.mapper.ReviewMapper;

import app.navigation4.ProfileFlowsProvider;
import app.navigation4.RegistrationNavigationImpl;

import app.deeplink2.ScreenFactory;
import app.documents.ScreenCommands;
import app.profile.SignInActions;
import verification.phone.PhoneOperationRouter;
import birthday.BirthdayApi;
import bday.mapper.CurrencyPrizeMappers;
import ru.belmevo.bday.data.repository.GameRepositoryImpl2;
import bets.remote.BetsService;
import bets.mapping.BetsUserMapper;
import ru.belmevo.bets.data.repository.BetsUserRepositoryImpl;
import app.catalog.data.ProductRepository;
import geo.GeoStorage;
import ru.belmevo.catalog.domain.GetProductSetsUseCase;
import ru.belmevo.catalog.domain.GetSkuAvailabilitiesUseCase;
import app.factory2.AnalyticHelper;
import screens.AnalyticScreens;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.catalog.presentation.productoperations.ProductZenbeTecScreens;
import app.addresses.DeliveryAddressDestinations;
import deliveryaddresses.routing.DeliveryAddressScreenProvider;
import game.mapper.QuestionMapper;
import game.mapper.QuizMapper;
import game.mapper.QuizResultMapper;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ordering.CartObtainPointUtils;
import ru.belmevo.ordering.domain.GetInstallmentProductsUseCase;
import ordering.repo.CartApi;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.ordering.domain.SetCourierCart2DeliveryUseCase;
import ru.belmevo.ordering.domain.TrackApplyCartSnapshotUseCase;
import app.analytics6.ViewActionBatch;
import app.analytics6.StateHolder;
import theme.provider.StyleProvider;
import pickup.CartAnalyticsState;
import app.ordering.mapper.CartItemFullMapper;
import app.ordering.mapper.CartItemIdMapper;
import app.phone.PriceFormatter;
import app.promocodes.AnalyticDependencies;
import app.subscriptions2.NotificationStateProvider;
import app.subscriptions2.SubscriptionController;
import ru.belmevo.subscriptions.domain.IsPushSubscriptionActiveUseCaseImpl;
import app.auth.AppInfoProvider;
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase;
import ru.belmevo.tracker.domain.ParticipateClickRouteUseCase;

public final class UseCaseFactory implements Factory {

  /**
   * Values 0 to 18 select a named case. Every other value, including negatives and anything above
   * 18, falls through to the default branch.
   */
  public final int index;
  /**
   * Both providers are raw because the expected result type changes with the index. firstProvider
   * always feeds the first cast in each case and secondProvider the second.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;

  /**
   * Parameter order differs from field order, with the index passed last.
   */
  public UseCaseFactory(Provider firstProvider, Provider secondProvider, int index) {
    this.index = index;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    int index = this.index;
    Provider secondProvider = this.secondProvider;
    Provider firstProvider = this.firstProvider;
    // The index selects which binding this shared factory builds.
    switch (index) {
      // Example with index 0: a ScreenFactory is read from firstProvider and ScreenCommands from
      // secondProvider, and a new ScreenNavigator built from both is returned.
      case 0: return new ScreenNavigator(((ScreenFactory) firstProvider.get()), ((ScreenCommands) secondProvider.get()));
      case 1: return new ProfileFlowsProvider(((ResourcesRepository) firstProvider.get()), ((SignInActions) secondProvider.get()));
      // Both providers are read first and second, as in the other cases, but the constructor
      // expects them swapped, ScreenCommands before PhoneOperationRouter. The two locals keep that
      // read order while passing the arguments in reverse.
      case 2: {
        PhoneOperationRouter phoneOperationRouter = ((PhoneOperationRouter) firstProvider.get());
        ScreenCommands screenCommands = ((ScreenCommands) secondProvider.get());
        return new RegistrationNavigationImpl(screenCommands, phoneOperationRouter);
      }
      case 3: return new GameRepositoryImpl2(((BirthdayApi) firstProvider.get()), ((CurrencyPrizeMappers) secondProvider.get()));
      case 4: return new BetsUserRepositoryImpl(((BetsService) firstProvider.get()), ((BetsUserMapper) secondProvider.get()));
      case 5: return new ReviewMapper(((ReviewAuthorMapper) firstProvider.get()), ((ProductRatingDetailMapper) secondProvider.get()));
      // Indexes 6 and 7 take the same pair, ProductRepository and GeoStorage, yet build different
      // use cases. The index alone tells them apart.
      case 6: return new GetProductSetsUseCase(((ProductRepository) firstProvider.get()), ((GeoStorage) secondProvider.get()));
      case 7: return new GetSkuAvailabilitiesUseCase(((ProductRepository) firstProvider.get()), ((GeoStorage) secondProvider.get()));
      case 8: return new AnalyticScreens(((AnalyticHelper) firstProvider.get()), ((AppScreenArgsStorage) secondProvider.get()));
      case 9: return new ProductZenbeTecScreens(((Context) firstProvider.get()), ((AppScreenArgsStorage) secondProvider.get()));
      case 10: return new DeliveryAddressDestinations(((AppScreenArgsStorage) firstProvider.get()), ((DeliveryAddressScreenProvider) secondProvider.get()));
      case 11: return new QuizMapper(((QuestionMapper) firstProvider.get()), ((QuizResultMapper) secondProvider.get()));
      case 12: return new GetInstallmentProductsUseCase(((FullCartStorage) firstProvider.get()), ((CartObtainPointUtils) secondProvider.get()));
      case 13: return new SetCourierCart2DeliveryUseCase(((CartApi) firstProvider.get()), ((SaveCart2UseCase) secondProvider.get()));
      case 14: return new TrackApplyCartSnapshotUseCase(((ViewActionBatch) firstProvider.get()), ((StyleProvider) secondProvider.get()));
      // Indexes 14, 15 and 17 all expect a ViewActionBatch from firstProvider, but each expects a
      // different type from secondProvider.
      case 15: return new CartAnalyticsState(((ViewActionBatch) firstProvider.get()), ((FullCartStorage) secondProvider.get()));
      case 16: return new CartItemFullMapper(((CartItemIdMapper) firstProvider.get()), ((PriceFormatter) secondProvider.get()));
      case 17: return new AnalyticDependencies(((ViewActionBatch) firstProvider.get()), ((StateHolder) secondProvider.get()));
      case 18: return new IsPushSubscriptionActiveUseCaseImpl(((SubscriptionController) firstProvider.get()), ((NotificationStateProvider) secondProvider.get()));
      // Reached for index 19 and for every index not listed above, so an out-of-range index still
      // builds ParticipateClickRouteUseCase instead of failing.
      default: return new ParticipateClickRouteUseCase(((AppInfoProvider) firstProvider.get()), ((IsTrackerConnectedUseCase) secondProvider.get()));
    }
  }
}

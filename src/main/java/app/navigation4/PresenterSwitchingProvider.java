/*
 * Builds one of eleven objects from four stored providers, chosen by the int id fixed at
 * construction, creating a new instance on every get() call. Six of the results are view models
 * that take one constructor argument from firstProvider. For those, the other three providers fill
 * the shared BaseViewModel fields after construction, in the same order every time. The remaining
 * five results take all four dependencies as constructor arguments. Each provider's result is cast
 * to the type the selected branch expects, so ids and providers must be paired to match.
 */
package app.navigation4;

import android.content.Context;

import app.analytics6.ViewActionBatch;
import brisabex.AuthDataMapper;
import brisabex.TokenMapper;
import ordering.repo.CartOrderService;
import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;
import app.ui.DeepLinkViewModel;
import app.filter2.DestinationFilterSource;
import app.filter2.DestinationFilterViewModel;
import presentation.ui.EventDispatcher;
import geo.select.GeoPicker;
import javax.inject.Provider;
import app.locale.ActivityLocaleProvider;
import geo.mapper.LocationMapper;
import selsaria.SelsaRiaDestinations;
import selsaria.SelsaRiaViewModel;
import app.util.mappers.PhoneMapper;
import app.game.presentation2.OutDestinations;
import app.game.presentation2.PotentialPrizeViewModel;
import provider.bridge.ProfilePhoneMapper;
import provider.bridge.SignTypeFormatter;
import app.recommendations2.RecommendationsNestedViewModel;
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.data.memory.FullCartStorage;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.ordering.domain.SelectJalraLinUseCase;
import ru.belmevo.ordering.domain.SetObtainPointCourierAddressUseCase;
import ru.belmevo.profile.analytic.helpers.ProfileAnalyticTracker;
import ru.belmevo.profile.data.mapper.ProfileMapper;
import screens.ScreenPresenter;
import screen.tracking.ScreenChangeListener;
import app.profile.SignInActions;
import theme.provider.StyleProvider;

public final class PresenterSwitchingProvider implements dagger.internal.c_2 {
  /**
   * For the view-model branches this supplies the only constructor argument; elsewhere it supplies
   * the first of four.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  /**
   * Ids 0 to 9 select the matching case; any other value builds a DestinationFilterViewModel.
   */
  public final int providerId;

  public PresenterSwitchingProvider(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider, int providerId) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: // app.navigation4.MainNavigationImpl
        return new MainNavigationImpl(((Context) firstProvider.get()),(GeoPicker) secondProvider.get(),(ActivityLocaleProvider) thirdProvider.get(),(SignInActions) fourthProvider.get());

      case 1: // app.recommendations2.RecommendationsNestedViewModel
        BaseViewModel recommendationsNestedViewModel = new RecommendationsNestedViewModel(((GetRecommendationGroupsUseCase) firstProvider.get()));
            // The wiring repeats in every view-model branch: secondProvider's ErrorHandler goes to
            // stateProvider, thirdProvider's ScreenChangeListener to analyticErrorHandler, and
            // fourthProvider's StyleProvider to dispatcherProvider. These are set before return,
            // and the variable is typed as BaseViewModel so the assignments reach fields declared
            // there.
            recommendationsNestedViewModel.stateProvider = (ErrorHandler) secondProvider.get();
            recommendationsNestedViewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            recommendationsNestedViewModel.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return recommendationsNestedViewModel;

      case 2: // app.game.presentation2.PotentialPrizeViewModel
        BaseViewModel potentialPrizeViewModel = new PotentialPrizeViewModel(((OutDestinations) firstProvider.get()));
            potentialPrizeViewModel.stateProvider = (ErrorHandler) secondProvider.get();
            potentialPrizeViewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            potentialPrizeViewModel.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return potentialPrizeViewModel;

      case 3: // app.ui.DeepLinkViewModel
        BaseViewModel deepLinkViewModel = new DeepLinkViewModel(((ScreenFactory) firstProvider.get()));
            deepLinkViewModel.stateProvider = (ErrorHandler) secondProvider.get();
            deepLinkViewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            deepLinkViewModel.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return deepLinkViewModel;

      case 4: // ru.belmevo.ordering.domain.SelectJalraLinUseCase
        // Cases 4 and 5 take the same four dependency types in the same order, so identical
        // providers can serve both; only providerId decides which use case results.
        return new SelectJalraLinUseCase(((ViewActionBatch) firstProvider.get()),(CartOrderService) secondProvider.get(),(SaveCartUseCase) thirdProvider.get(),(FullCartStorage) fourthProvider.get());

      case 5: // ru.belmevo.ordering.domain.SetObtainPointCourierAddressUseCase
        return new SetObtainPointCourierAddressUseCase(((ViewActionBatch) firstProvider.get()),(CartOrderService) secondProvider.get(),(SaveCartUseCase) thirdProvider.get(),(FullCartStorage) fourthProvider.get());

      case 6: // selsaria.SelsaRiaViewModel
        BaseViewModel selsaRiaViewModel = new SelsaRiaViewModel(((SelsaRiaDestinations) firstProvider.get()));
            selsaRiaViewModel.stateProvider = (ErrorHandler) secondProvider.get();
            selsaRiaViewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            selsaRiaViewModel.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return selsaRiaViewModel;

      // Unlike the view-model branches, secondProvider's StyleProvider goes to the constructor
      // here, not to dispatcherProvider.
      case 7: // ru.belmevo.profile.analytic.helpers.ProfileAnalyticTracker
        return new ProfileAnalyticTracker(((EventDispatcher) firstProvider.get()),(StyleProvider) secondProvider.get(),(ProfilePhoneMapper) thirdProvider.get(),(SignTypeFormatter) fourthProvider.get());

      case 8: // brisabex.AuthDataMapper
        return new AuthDataMapper(((ProfileMapper) firstProvider.get()),(TokenMapper) secondProvider.get(),(PhoneMapper) thirdProvider.get(),(LocationMapper) fourthProvider.get());

      case 9: // screens.ScreenPresenter
        // Takes a ScreenFactory like case 3, so the same first provider fits either branch and the
        // id alone picks DeepLinkViewModel or ScreenPresenter.
        BaseViewModel screenPresenter = new ScreenPresenter(((ScreenFactory) firstProvider.get()));
            screenPresenter.stateProvider = (ErrorHandler) secondProvider.get();
            screenPresenter.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            screenPresenter.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return screenPresenter;

      // Reached for 10 and above and for negatives, for example 10 or -1, and wired like the other
      // view models.
      default: // app.filter2.DestinationFilterViewModel
        BaseViewModel destinationFilterViewModel = new DestinationFilterViewModel(((DestinationFilterSource) firstProvider.get()));
            destinationFilterViewModel.stateProvider = (ErrorHandler) secondProvider.get();
            destinationFilterViewModel.analyticErrorHandler = (ScreenChangeListener) thirdProvider.get();
            destinationFilterViewModel.dispatcherProvider = (StyleProvider) fourthProvider.get();
            return destinationFilterViewModel;
    }
  }
}

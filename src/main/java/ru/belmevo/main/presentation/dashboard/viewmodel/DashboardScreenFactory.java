/*
 * Builds DashboardViewModel instances in two steps. get() calls the constructor with ten values
 * drawn from providers, then sets three BaseViewModel fields from the error-handler,
 * screen-change-listener and style providers before returning. Of the thirteen providers, eleven
 * come through the constructor. The unread-notifications helper and style providers are fixed
 * singletons.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel;

import analytic.DashboardAnalyticViewModelFactory;

import banner.DashboardUseCaseFactory;

import app.config.di.DashboardUseCase;

import deeplink2.OutDestinations;

import app.deeplink2.ErrorHandler;

import app.events4.EventEmitter;

import javax.inject.Provider;

import app.profile2.AbstractProfileUseCase;

import remoteconfig.LoadRemoteConfigUseCaseProvider;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.domain.DashboardContentSectionsPagingUseCase;
import ru.belmevo.main.domain.DashboardSingleUpdateUseCase;
import ru.belmevo.main.domain.LoadRemoteConfigUseCase;
import ru.belmevo.main.managers.MainDeepLinkManager;

import screen.tracking.ScreenChangeListener;

import sections.ContentSectionsPagingUseCaseFactory;

import theme.ErrorTracker_Factory;
import theme.provider.StyleProvider;

import analytics.tracking.ProviderSwitch;

import update.DashboardSingleUpdateUseCaseFactory;

public final class DashboardScreenFactory implements dagger.internal.Factory {
  public final Provider<EventEmitter> dashboardDataProvider;

  public final Provider<DashboardSingleUpdateUseCase> singleUpdateUseCaseProvider;

  public final Provider<DashboardUseCase> bannerProvider;

  public final Provider<DashboardContentSectionsPagingUseCase> navigationProvider;

  public final Provider<LoadRemoteConfigUseCase> remoteConfigProvider;

  public final Provider<AbstractProfileUseCase> featureToggleProvider;

  public final Provider<DashboardViewModel.ApplyUnreadNotificationsHelper> viewModelHolderProvider;

  public final Provider<MainDeepLinkManager> deepLinkManagerProvider;

  public final Provider<OutDestinations> widgetProvider;

  public final Provider<DashboardAnalyticViewModel> analyticViewModelProvider;

  public final Provider<ErrorHandler> commonDepsProvider;

  public final Provider<ScreenChangeListener> routerProvider;

  public final Provider<StyleProvider> sharedDepsProvider;

  /**
   * Six parameters are declared as concrete factory or provider classes rather than Provider. Each
   * is stored in a Provider-typed field, which compiles only because that class is assignable to
   * the matching Provider type.
   */
  public DashboardScreenFactory(Provider<EventEmitter> dashboardDataProvider,
      DashboardSingleUpdateUseCaseFactory singleUpdateUseCaseProvider,
      DashboardUseCaseFactory bannerProvider,
      ContentSectionsPagingUseCaseFactory navigationProvider,
      LoadRemoteConfigUseCaseProvider remoteConfigProvider,
      Provider<AbstractProfileUseCase> featureToggleProvider,
      Provider<MainDeepLinkManager> deepLinkManagerProvider,
      Provider<OutDestinations> widgetProvider,
      DashboardAnalyticViewModelFactory analyticViewModelProvider,
      Provider<ErrorHandler> commonDepsProvider,
      ProviderSwitch routerProvider) {
    this.dashboardDataProvider = dashboardDataProvider;
    this.singleUpdateUseCaseProvider = singleUpdateUseCaseProvider;
    this.bannerProvider = bannerProvider;
    this.navigationProvider = navigationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureToggleProvider = featureToggleProvider;
    // This is the shared DashboardViewModelFactory singleton, whose get() builds a new
    // ApplyUnreadNotificationsHelper on every call. Each view model therefore gets its own helper.
    this.viewModelHolderProvider = DashboardViewModelFactory.InstanceHolder.INSTANCE;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.widgetProvider = widgetProvider;
    this.analyticViewModelProvider = analyticViewModelProvider;
    this.commonDepsProvider = commonDepsProvider;
    this.routerProvider = routerProvider;
    // This is an unchecked raw-type cast of a shared singleton. It is a different holder from the
    // theme.provider.ErrorTracker.ConfigHolder used by the splash and ordering factories.
    this.sharedDepsProvider =
        (Provider<StyleProvider>) (Provider) ErrorTracker_Factory.ConfigHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    // The variable is typed BaseViewModel so the three fields declared there can be assigned
    // below. They are still unset while the DashboardViewModel constructor runs.
    BaseViewModel baseViewModel = new DashboardViewModel(dashboardDataProvider.get(),
        singleUpdateUseCaseProvider.get(),
        bannerProvider.get(),
        navigationProvider.get(),
        remoteConfigProvider.get(),
        featureToggleProvider.get(),
        viewModelHolderProvider.get(),
        deepLinkManagerProvider.get(),
        widgetProvider.get(),
        analyticViewModelProvider.get());
    // The ErrorHandler goes to stateProvider, the ScreenChangeListener to analyticErrorHandler,
    // and the StyleProvider to dispatcherProvider. The cart-operations and not-installment
    // factories fill these three fields the same way.
    baseViewModel.stateProvider = commonDepsProvider.get();
    baseViewModel.analyticErrorHandler = routerProvider.get();
    baseViewModel.dispatcherProvider = sharedDepsProvider.get();
    return baseViewModel;
  }
}

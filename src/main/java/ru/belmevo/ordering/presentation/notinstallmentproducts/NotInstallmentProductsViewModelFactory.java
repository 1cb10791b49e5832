/*
 * Builds NotInstallmentProductsViewModel from a CartLoader, which
 * NotInstallmentProductsDependenciesFactory builds, and an OrderingAnalytics value. It then sets
 * the three BaseViewModel fields from the error-handler, screen-change-listener and style
 * providers before returning the view model.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts;

import app.ordering.cart.OrderingAnalytics;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;

import screen.tracking.ScreenChangeListener;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

public final class NotInstallmentProductsViewModelFactory implements dagger.internal.Factory {
  public final Provider<NotInstallmentProductsViewModel.CartLoader> dependenciesProvider;

  /**
   * This provider yields OrderingAnalytics for the constructor. It is separate from the
   * BaseViewModel field of the same name that get() fills from commonDepsProvider.
   */
  public final Provider<OrderingAnalytics> stateProvider;

  public final Provider<ErrorHandler> commonDepsProvider;

  public final Provider<ScreenChangeListener> routerProvider;

  public final Provider<StyleProvider> sharedDepsProvider;

  /**
   * Four providers are injected. The StyleProvider provider is the same shared
   * ErrorTracker.ConfigHolder singleton that the cart-operations and splash-managers factories
   * use.
   */
  public NotInstallmentProductsViewModelFactory(
      Provider<NotInstallmentProductsViewModel.CartLoader> dependenciesProvider,
      Provider<OrderingAnalytics> stateProvider, Provider<ErrorHandler> commonDepsProvider,
      Provider<ScreenChangeListener> routerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.stateProvider = stateProvider;
    this.commonDepsProvider = commonDepsProvider;
    this.routerProvider = routerProvider;
    this.sharedDepsProvider =
        (Provider<StyleProvider>) (Provider) ErrorTracker.ConfigHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    BaseViewModel baseViewModel = new NotInstallmentProductsViewModel(dependenciesProvider.get(),
        stateProvider.get());
    // These are assigned only after NotInstallmentProductsViewModel's constructor has run, so that
    // constructor sees none of the three values.
    baseViewModel.stateProvider = commonDepsProvider.get();
    baseViewModel.analyticErrorHandler = routerProvider.get();
    baseViewModel.dispatcherProvider = sharedDepsProvider.get();
    return baseViewModel;
  }
}

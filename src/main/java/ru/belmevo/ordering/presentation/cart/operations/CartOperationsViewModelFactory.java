/*
 * Builds CartOperationsViewModel instances. get() draws ten values from providers for the
 * constructor in field order, then assigns three BaseViewModel fields from the error-handler,
 * screen-change-listener and style providers before returning. Twelve providers come through the
 * constructor, and the style provider is a fixed shared singleton. Fields are final and each get()
 * builds a new view model, so the factory keeps no state between calls.
 */
package ru.belmevo.ordering.presentation.cart.operations;


import app.deeplink2.ErrorHandler;

import app.cartstate.CartItemFavoriteUpdater;

import javax.inject.Provider;

import app.payment.AuthorizedUserUseCase;
import app.payment.PaymentNotifier;
import app.payment.ProductPriceUpdater;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.domain.CartItemsRepository;
import ru.belmevo.ordering.domain.CartLineRepository;
import ru.belmevo.ordering.domain.CartProductRepository;
import ru.belmevo.ordering.domain.CartSkuRepository;

import screen.tracking.ScreenChangeListener;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;


import navigation.OutDestinations;

public final class CartOperationsViewModelFactory implements dagger.internal.Factory {
  /**
   * Each field holds the provider for its declared type, whatever its name; for example,
   * cartProvider yields a PaymentNotifier and paymentProvider yields a CartItemFavoriteUpdater.
   * Argument position in get() decides which constructor parameter each one fills.
   */
  public final Provider<PaymentNotifier> cartProvider;

  public final Provider<ProductPriceUpdater> cartItemsProvider;

  public final Provider<CartItemsRepository> orderingUseCaseProvider;

  public final Provider<CartLineRepository> orderingAddUseCaseProvider;

  public final Provider<CartSkuRepository> orderingRemoveUseCaseProvider;

  public final Provider<CartProductRepository> orderingUpdateUseCaseProvider;

  public final Provider<OutDestinations> cartValidatorProvider;

  public final Provider<CartItemFavoriteUpdater> paymentProvider;

  public final Provider<AuthorizedUserUseCase> deliveryProvider;

  public final Provider<CartOperationsDependencies> cartRouterProvider;

  public final Provider<ErrorHandler> baseDepsProvider;

  public final Provider<ScreenChangeListener> commonDepsProvider;

  public final Provider<StyleProvider> sharedDepsProvider;

  /**
   * Of the twelve parameters, the first ten feed the CartOperationsViewModel constructor. The last
   * two, baseDepsProvider and commonDepsProvider, feed BaseViewModel fields. The StyleProvider
   * provider is not a parameter.
   */
  public CartOperationsViewModelFactory(Provider<PaymentNotifier> cartProvider,
      Provider<ProductPriceUpdater> cartItemsProvider,
      Provider<CartItemsRepository> orderingUseCaseProvider,
      Provider<CartLineRepository> orderingAddUseCaseProvider,
      Provider<CartSkuRepository> orderingRemoveUseCaseProvider,
      Provider<CartProductRepository> orderingUpdateUseCaseProvider,
      Provider<OutDestinations> cartValidatorProvider,
      Provider<CartItemFavoriteUpdater> paymentProvider,
      Provider<AuthorizedUserUseCase> deliveryProvider,
      Provider<CartOperationsDependencies> cartRouterProvider, Provider<ErrorHandler> baseDepsProvider,
      Provider<ScreenChangeListener> commonDepsProvider) {
    this.cartProvider = cartProvider;
    this.cartItemsProvider = cartItemsProvider;
    this.orderingUseCaseProvider = orderingUseCaseProvider;
    this.orderingAddUseCaseProvider = orderingAddUseCaseProvider;
    this.orderingRemoveUseCaseProvider = orderingRemoveUseCaseProvider;
    this.orderingUpdateUseCaseProvider = orderingUpdateUseCaseProvider;
    this.cartValidatorProvider = cartValidatorProvider;
    this.paymentProvider = paymentProvider;
    this.deliveryProvider = deliveryProvider;
    this.cartRouterProvider = cartRouterProvider;
    this.baseDepsProvider = baseDepsProvider;
    this.commonDepsProvider = commonDepsProvider;
    // This unchecked raw-type cast stores the shared ErrorTracker.ConfigHolder singleton as a
    // StyleProvider provider. Its result is only type-checked when it is assigned to
    // dispatcherProvider.
    this.sharedDepsProvider =
        (Provider<StyleProvider>) (Provider) ErrorTracker.ConfigHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    // The providers run left to right in this argument order. If one throws, get() fails before
    // any BaseViewModel field is set.
    BaseViewModel baseViewModel = new CartOperationsViewModel(cartProvider.get(),
        cartItemsProvider.get(),
        orderingUseCaseProvider.get(),
        orderingAddUseCaseProvider.get(),
        orderingRemoveUseCaseProvider.get(),
        orderingUpdateUseCaseProvider.get(),
        cartValidatorProvider.get(),
        paymentProvider.get(),
        deliveryProvider.get(),
        cartRouterProvider.get());
    // These fields are set only after the constructor returns, so CartOperationsViewModel's
    // constructor runs without them.
    baseViewModel.stateProvider = baseDepsProvider.get();
    baseViewModel.analyticErrorHandler = commonDepsProvider.get();
    baseViewModel.dispatcherProvider = sharedDepsProvider.get();
    return baseViewModel;
  }
}

/*
 * Builds a NotInstallmentProductsViewModel.CartLoader from five injected providers. get() first
 * pulls each value into a local in field order. It then passes them to the CartLoader constructor
 * in a different order: the cart-2 installment use case first, then the installment use case, the
 * feature toggle and the two CartItemFullMapper types.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts;

import javax.inject.Provider;

import app.ordering.mapper.CartItemFullMapper;

import ru.belmevo.ordering.domain.GetCart2InstallmentProductsUseCase;
import ru.belmevo.ordering.domain.GetInstallmentProductsUseCase;

import ordering.OrderingFeatureToggle;

public final class NotInstallmentProductsDependenciesFactory implements dagger.internal.Factory {
  public final Provider<OrderingFeatureToggle> productsRepositoryProvider;

  public final Provider<GetInstallmentProductsUseCase> installmentProductsUseCaseProvider;

  public final Provider<CartItemFullMapper> installmentRouterProvider;

  public final Provider<GetCart2InstallmentProductsUseCase> cartInstallmentProductsUseCaseProvider;

  public final Provider<app.di.factories2.CartItemFullMapper> installmentResultProvider;

  public NotInstallmentProductsDependenciesFactory(
      Provider<OrderingFeatureToggle> productsRepositoryProvider,
      Provider<GetInstallmentProductsUseCase> installmentProductsUseCaseProvider,
      Provider<CartItemFullMapper> installmentRouterProvider,
      Provider<GetCart2InstallmentProductsUseCase> cartInstallmentProductsUseCaseProvider,
      Provider<app.di.factories2.CartItemFullMapper> installmentResultProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.installmentProductsUseCaseProvider = installmentProductsUseCaseProvider;
    this.installmentRouterProvider = installmentRouterProvider;
    this.cartInstallmentProductsUseCaseProvider = cartInstallmentProductsUseCaseProvider;
    this.installmentResultProvider = installmentResultProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched before the constructor call, so the providers run in field order, not
    // constructor argument order. Reordering these lines changes when each provider runs.
    OrderingFeatureToggle featureToggle = productsRepositoryProvider.get();
    GetInstallmentProductsUseCase getInstallmentProductsUseCase =
        installmentProductsUseCaseProvider.get();
    // Two classes share the simple name CartItemFullMapper. This one is the imported
    // app.ordering.mapper type, so the app.di.factories2 type below must stay fully qualified.
    CartItemFullMapper cartItemFullMapper = installmentRouterProvider.get();
    GetCart2InstallmentProductsUseCase getCart2InstallmentProductsUseCase =
        cartInstallmentProductsUseCaseProvider.get();
    app.di.factories2.CartItemFullMapper installmentResultMapper = installmentResultProvider.get();
    // The argument order here differs from the fetch order above. For example, the cart-2 use case
    // is fetched fourth but passed first.
    return new NotInstallmentProductsViewModel.CartLoader(getCart2InstallmentProductsUseCase,
        getInstallmentProductsUseCase,
        featureToggle,
        cartItemFullMapper,
        installmentResultMapper);
  }
}

/*
 * Assembles a SeldeVoViewModel from order-related use cases and helpers. The constructor supplies
 * nine providers, one arriving as a FeatureUseCaseFactory and one as a ProviderSwitch. Two more
 * come from static holders inside the constructor: this package's OrdersSingletonFactory and
 * ErrorTracker's shared instance. get() asks each of the eleven providers once. It passes eight
 * values to the view model's constructor and sets the remaining three as its stateProvider,
 * analyticErrorHandler and dispatcherProvider fields before returning it.
 */
package ordering.di2;

import bribelia.web.FeatureUseCaseFactory;
import analytics.tracking.ProviderSwitch;
import app.deeplink2.ErrorHandler;
import app.payment.WebViewPaymentUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.domain.GetEgcOrderUseCase;
import ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase;
import ru.belmevo.ordering.domain.UpdateOrderAfterPaymentUseCase;
import ru.belmevo.ordering.presentation.seldevo.SeldeVoViewModel;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

/**
 * Builds a new SeldeVoViewModel on every get(); none of its dependencies is cached between
 * calls.
 */
public final class SeldeVoFactory implements dagger.internal.Factory {
    public final inject.Provider<ScreenChangeListener> analyticsProvider;
    public final inject.Provider<OrdersViewModel2> checkoutProvider;
    public final inject.Provider<GetOrdersByNumbersUseCase> getOrdersProvider;
    public final inject.Provider<UpdateOrderAfterPaymentUseCase> updateOrderProvider;
    public final inject.Provider<ErrorHandler> navigatorProvider;
    public final inject.Provider<GetEgcOrderUseCase> ordersUseCaseProvider;
    public final inject.Provider<WebViewPaymentUseCase> paymentProvider;
    public final inject.Provider<OrdersFilter> filterProvider;
    public final inject.Provider<OrdersSort> sortProvider;
    public final inject.Provider<OrdersResult> resultProvider;
    public final inject.Provider<StyleProvider> toolbarProvider;

    public SeldeVoFactory(inject.Provider getOrdersProvider,
             inject.Provider updateOrderProvider,
             inject.Provider ordersUseCaseProvider,
            FeatureUseCaseFactory featureUseCaseFactory,
             inject.Provider filterProvider,
             inject.Provider sortProvider,
             inject.Provider resultProvider,
             inject.Provider navigatorProvider,
            ProviderSwitch analyticsProvider) {
        // These two factories are not parameters, so every SeldeVoFactory uses the same checkout
        // and toolbar sources. checkoutProvider receives this package's OrdersSingletonFactory,
        // whose get() builds a submitted.UpdateOrderHelper each time.
        OrdersSingletonFactory ordersSingletonFactory = OrdersSingletonFactory.OrdersSingletonHolder.INSTANCE;
        ErrorTracker errorTracker = ErrorTracker.ConfigHolder.INSTANCE;

        // The raw casts let untyped providers fill the generically typed fields. Because of
        // erasure, the element type is checked only in get(), when each result is assigned to a
        // typed local, and a mismatch then throws ClassCastException.
        this.getOrdersProvider = (inject.Provider) getOrdersProvider;
        this.updateOrderProvider = (inject.Provider) updateOrderProvider;
        this.ordersUseCaseProvider = (inject.Provider) ordersUseCaseProvider;
        // featureUseCaseFactory becomes the WebViewPaymentUseCase source and the ProviderSwitch
        // becomes the ScreenChangeListener source, so both objects must be inject.Provider
        // instances or these casts throw.
        this.paymentProvider = (inject.Provider) featureUseCaseFactory;
        this.filterProvider = (inject.Provider) filterProvider;
        this.sortProvider = (inject.Provider) sortProvider;
        this.checkoutProvider = (dagger.internal.Factory) ordersSingletonFactory;
        this.resultProvider = (inject.Provider) resultProvider;
        this.navigatorProvider = (inject.Provider) navigatorProvider;
        this.analyticsProvider = (inject.Provider) analyticsProvider;
        this.toolbarProvider = (dagger.internal.Factory) errorTracker;
    }

    @Override
    public final Object get() {
        // Dependencies are requested in the view model's argument order, one get() per provider
        // per call; whether a provider hands back a new or a shared object is that provider's
        // choice.
        GetOrdersByNumbersUseCase getOrdersByNumbersUseCase = this.getOrdersProvider.get();
        UpdateOrderAfterPaymentUseCase updateOrderAfterPaymentUseCase = this.updateOrderProvider.get();
        GetEgcOrderUseCase getEgcOrderUseCase = this.ordersUseCaseProvider.get();
        WebViewPaymentUseCase webViewPaymentUseCase = this.paymentProvider.get();
        OrdersFilter ordersFilter = this.filterProvider.get();
        OrdersSort ordersSort = this.sortProvider.get();
        OrdersViewModel2 ordersViewModel = this.checkoutProvider.get();
        OrdersResult ordersResult = this.resultProvider.get();
        BaseViewModel baseViewModel = new SeldeVoViewModel(getOrdersByNumbersUseCase, updateOrderAfterPaymentUseCase, getEgcOrderUseCase, webViewPaymentUseCase, ordersFilter, ordersSort, ordersViewModel, ordersResult);
        // These three values go into fields rather than the constructor, and the view model is
        // returned only after all three assignments have run.
        baseViewModel.stateProvider = this.navigatorProvider.get();
        baseViewModel.analyticErrorHandler = this.analyticsProvider.get();
        baseViewModel.dispatcherProvider = this.toolbarProvider.get();
        return baseViewModel;
    }
}

/*
 * Builds a CartViewModel for Dagger: each get() pulls one value from nine providers for the
 * constructor, then fills three public fields from three more. Ten providers come from the
 * constructor, while the TouchDispatcher and StyleProvider sources are fixed singletons. Nothing
 * is cached, so each get() returns a new instance and repeats every provider lookup.
 */
package app.cart.args;

import analytics.tracking.ProviderSwitch;
import app.analytic.CommerceServiceProvider;
import app.appinfo3.SwitchingProvider;
import app.deeplink2.ErrorHandler;
import app.gesture.di.TouchDispatcher;
import app.gesture.di.TouchDispatcherFactory;
import app.gesture.di.ViewStateBuilder;
import app.injection.MultiProviderFactory;
import app.navigation2.DomainSwitchingProvider;
import app.navigation7.TaxHolder;
import app.payment.AuthorizedUserUseCase;
import app.payment.GetCartUseCase2;
import javax.inject.Provider;
import dagger.internal.Factory;
import geo.GeoStorage;
import ordering.OrderingFeatureToggle;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import ru.belmevo.ordering.domain.SetCartSwipeHelperShownUseCase;
import ru.belmevo.ordering.presentation.cart.CartLoader;
import ru.belmevo.ordering.presentation.cart.CartViewModel;
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel;

public final class CartViewModelFactory implements Factory {
    /**
     * Always the TouchDispatcherFactory singleton, since no constructor parameter sets it.
     */
    public final Provider<TouchDispatcher> cartStateProvider;
    public final Provider<ViewStateBuilder> cartPresenterProvider;

    public final Provider<GeoStorage> cartLoaderProvider;

    public final Provider<AuthorizedUserUseCase> cartItemsProvider;

    public final Provider<GetCartUseCase2> cartAnalyticsProvider;

    public final Provider<SetCartSwipeHelperShownUseCase> swipeHelperProvider;

    public final Provider<CartLoader> cartLoaderUseCaseProvider;

    public final Provider<OrderingFeatureToggle> orderStateProvider;

    public final Provider<CartAnalyticViewModel> analyticViewModelProvider;

    public final Provider<ErrorHandler> sharedAnalyticsProvider;

    public final Provider<ScreenChangeListener> sharedLoggerProvider;

    public final Provider<StyleProvider> sharedRouterProvider;

    /**
     * Each parameter goes to the field of the same name. Raw Provider arguments are stored
     * unchecked, so a source of the wrong type fails only when get() uses its value.
     */
    public CartViewModelFactory(
            DomainSwitchingProvider cartPresenterProvider,
            TaxHolder cartLoaderProvider,
            CommerceServiceProvider cartItemsProvider,
            SwitchingProvider cartAnalyticsProvider,
            MultiProviderFactory swipeHelperProvider,
            Provider cartLoaderUseCaseProvider,
            Provider orderStateProvider,
            Provider analyticViewModelProvider,
            Provider sharedAnalyticsProvider,
            ProviderSwitch sharedLoggerProvider
    ) {
        this.cartStateProvider = TouchDispatcherFactory.Holder.INSTANCE;
        this.cartPresenterProvider = cartPresenterProvider;
        this.cartLoaderProvider = cartLoaderProvider;
        this.cartItemsProvider = cartItemsProvider;
        this.cartAnalyticsProvider = cartAnalyticsProvider;
        this.swipeHelperProvider = swipeHelperProvider;
        this.cartLoaderUseCaseProvider = cartLoaderUseCaseProvider;
        this.orderStateProvider = orderStateProvider;
        this.analyticViewModelProvider = analyticViewModelProvider;
        this.sharedAnalyticsProvider = sharedAnalyticsProvider;
        this.sharedLoggerProvider = sharedLoggerProvider;
        // Casting through raw Provider lets the singleton fit Provider<StyleProvider>. Its element
        // type is checked only when get() assigns the value to dispatcherProvider.
        this.sharedRouterProvider = (Provider<StyleProvider>) (Provider) ErrorTracker.Holder.INSTANCE;
    }

    @Override public final Object get() {
        // Arguments are evaluated left to right in CartViewModel's parameter order. If a provider
        // throws, the later ones are not asked and no view model is returned.
        CartViewModel cartViewModel = new CartViewModel(
                cartStateProvider.get(),
                cartPresenterProvider.get(),
                cartLoaderProvider.get(),
                cartItemsProvider.get(),
                cartAnalyticsProvider.get(),
                swipeHelperProvider.get(),
                cartLoaderUseCaseProvider.get(),
                orderStateProvider.get(),
                analyticViewModelProvider.get()
        );
        // Set only after construction, so these three values are not yet present while the
        // CartViewModel constructor runs.
        cartViewModel.stateProvider = sharedAnalyticsProvider.get();
        cartViewModel.analyticErrorHandler = sharedLoggerProvider.get();
        cartViewModel.dispatcherProvider = sharedRouterProvider.get();
        return cartViewModel;
    }
}

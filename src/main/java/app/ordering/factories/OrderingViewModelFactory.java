/*
 * Creates an OrderingViewModel for Dagger on each get(): twelve providers feed its constructor in
 * order, then three more fill its public stateProvider, analyticErrorHandler and
 * dispatcherProvider fields. Thirteen providers come from the constructor. The
 * OrderingDestinations and StyleProvider sources are fixed singletons,
 * SessionFactory.Holder.INSTANCE and ErrorTracker.Holder.INSTANCE. No instance is kept, so callers
 * get a new view model and fresh provider lookups every time.
 */
package app.ordering.factories;

import analytics.tracking.ProviderSwitch;
import app.analytic.CommerceServiceProvider;
import app.auth.AppInfoProvider;
import app.deeplink2.ErrorHandler;
import app.ordering.courier.ObtainPointActions;
import app.ordering.courier.OrderingDestinations;
import app.ordering.courier.SessionFactory;
import app.payment.AuthorizedUserUseCase;
import app.payment.GetFullCartUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import transaction.ui.DeliveryFactory;
import ru.belmevo.ordering.domain.RemoveCartOrderReceiverUseCase;
import ru.belmevo.ordering.domain.SetObtainPointCourierAddressUseCase;
import ru.belmevo.ordering.domain.SetObtainPointDateTimeUseCase;
import ru.belmevo.ordering.domain.SubmitCartUseCase;
import ru.belmevo.ordering.domain.ToggleCartItemServiceSelectionUseCase;
import ru.belmevo.ordering.presentation.ordering.OrderingViewModel;
import ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper;

public final class OrderingViewModelFactory implements Factory {
    public final Provider<GetFullCartUseCase> orderStateProvider;
    /**
     * Not a constructor argument: always the SessionFactory singleton, which supplies the second
     * constructor argument.
     */
    public final Provider<OrderingDestinations> orderPresenterProvider;

    public final Provider<ObtainPointActions> orderLoaderProvider;

    public final Provider<RemoveCartOrderReceiverUseCase> removeReceiverUseCaseProvider;

    public final Provider<SubmitCartUseCase> submitCartUseCaseProvider;

    public final Provider<AuthorizedUserUseCase> cartViewModelProvider;

    public final Provider<CartFullHelperWrapper> validationProvider;

    public final Provider<SetObtainPointDateTimeUseCase> dateTimeUseCaseProvider;

    public final Provider<SetObtainPointCourierAddressUseCase> courierAddressUseCaseProvider;

    public final Provider<AppInfoProvider> deliveryProvider;

    public final Provider<ToggleCartItemServiceSelectionUseCase> serviceSelectionUseCaseProvider;

    /**
     * Supplies the twelfth and last constructor argument, an OrderingDependencies.
     */
    public final Provider<OrderingDependencies> nestedFactoryProvider;

    public final Provider<ErrorHandler> analyticsProvider;

    public final Provider<ScreenChangeListener> errorHandlerProvider;

    public final Provider<StyleProvider> routerProvider;

    /**
     * There is no orderPresenterProvider or routerProvider parameter, so the thirteen arguments
     * line up with the fields, skipping those two. Raw Provider arguments are stored unchecked, so
     * a source of the wrong type fails only when get() reads it.
     */
    public OrderingViewModelFactory(
            DeliveryFactory orderStateProvider,
            Provider orderLoaderProvider,
            Provider removeReceiverUseCaseProvider,
            Provider submitCartUseCaseProvider,
            CommerceServiceProvider cartViewModelProvider,
            Provider validationProvider,
            Provider dateTimeUseCaseProvider,
            Provider courierAddressUseCaseProvider,
            ProviderSwitch deliveryProvider,
            Provider serviceSelectionUseCaseProvider,
            Provider nestedFactoryProvider,
            Provider analyticsProvider,
            ProviderSwitch errorHandlerProvider
    ) {
        this.orderStateProvider = orderStateProvider;
        this.orderPresenterProvider = SessionFactory.Holder.INSTANCE;
        this.orderLoaderProvider = orderLoaderProvider;
        this.removeReceiverUseCaseProvider = removeReceiverUseCaseProvider;
        this.submitCartUseCaseProvider = submitCartUseCaseProvider;
        this.cartViewModelProvider = cartViewModelProvider;
        this.validationProvider = validationProvider;
        this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
        this.courierAddressUseCaseProvider = courierAddressUseCaseProvider;
        this.deliveryProvider = deliveryProvider;
        this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
        this.nestedFactoryProvider = nestedFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        // A raw cast lets the shared singleton fit Provider<StyleProvider>. Its type is checked
        // only when get() assigns the value.
        this.routerProvider = (Provider<StyleProvider>) (Provider) ErrorTracker.Holder.INSTANCE;
    }

    @Override public final Object get() {
        // Argument order must match OrderingViewModel's constructor exactly. Providers are queried
        // left to right, so a throwing provider stops the rest from being asked.
        OrderingViewModel orderingViewModel = new OrderingViewModel(
                orderStateProvider.get(),
                orderPresenterProvider.get(),
                orderLoaderProvider.get(),
                removeReceiverUseCaseProvider.get(),
                submitCartUseCaseProvider.get(),
                cartViewModelProvider.get(),
                validationProvider.get(),
                dateTimeUseCaseProvider.get(),
                courierAddressUseCaseProvider.get(),
                deliveryProvider.get(),
                serviceSelectionUseCaseProvider.get(),
                nestedFactoryProvider.get()
        );
        // Assigned only after construction, so the OrderingViewModel constructor cannot see these
        // three values.
        orderingViewModel.stateProvider = analyticsProvider.get();
        orderingViewModel.analyticErrorHandler = errorHandlerProvider.get();
        orderingViewModel.dispatcherProvider = routerProvider.get();
        return orderingViewModel;
    }
}

/*
 * Fills an OrderFragment with the common screen fields and the formatters, payment helpers and
 * adapters its order display uses. Shared values come from AppComponent providers and methods,
 * while adapters and most formatters are created new per call. The ordering feature toggle is
 * fetched twice, once for the Samsung Pay factory and once for the fragment itself.
 */
package app.di5;

import app.ordering.orderservices.OrderServicesAdapter;
import app.phone.PhoneMaskFormatter;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ordering.PickupDateFormatter;
import ordering.SamsungPayInfoFactory;
import ru.belmevo.ordering.presentation.orders.order.OrderFragment;
import ru.belmevo.ordering.presentation.orders.order.listing.OrderProductsAdapter;
import ru.belmevo.ordering.presentation.orders.order.listing.TrackNumbersAdapter;

public final class OrderFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public OrderFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        OrderFragment orderFragment = (OrderFragment) obj;
        orderFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        orderFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        orderFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        orderFragment.snackBarHelper = new SnackbarHelper();
        orderFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The shop inventory formatter comes from the static createStoresFavorites helper, the
        // same helper the filter-stores injector uses for its stores adapter.
        orderFragment.shopInventoryFormatter = AppComponent.createStoresFavorites(this.appComponent);
        orderFragment.appInfoRepository = this.appComponent.createAppInfoRepository();
        orderFragment.localeManager = this.appComponent.localeManagerProvider.get();
        orderFragment.googlePayManager = this.appComponent.sessionProvider.get();
        // The Samsung Pay info factory is built on the application context and the ordering
        // feature toggle value.
        orderFragment.samsungPayManager = new SamsungPayInfoFactory(this.appComponent.provideApplicationContext(), this.appComponent.orderingFeatureToggleProvider.get());
        // This is a second get on the toggle provider, separate from the one passed to the Samsung
        // Pay factory above.
        orderFragment.orderingFeatureToggle = this.appComponent.orderingFeatureToggleProvider.get();
        orderFragment.remoteConfigManager = this.appComponent.orderingRemoteConfigManagerProvider.get();
        // Three separate PriceFormatter instances are created: one for each of the two adapters
        // and one for the fragment field.
        orderFragment.orderProductsAdapter = new OrderProductsAdapter(new PriceFormatter());
        orderFragment.orderServicesAdapter = new OrderServicesAdapter(new PriceFormatter());
        orderFragment.trackNumbersAdapter = new TrackNumbersAdapter();
        orderFragment.dateFormatter = new PickupDateFormatter(this.appComponent.provideApplicationContext());
        // PhoneMaskFormatter is used through its INSTANCE object rather than built new.
        orderFragment.phoneFormatter = PhoneMaskFormatter.INSTANCE;
        orderFragment.priceFormatter = new PriceFormatter();
        // itemAppearHelper is filled from the same screenResolutionProvider method that the cart
        // injector uses for sessionStorage.
        orderFragment.itemAppearHelper = this.appComponent.screenResolutionProvider();
    }
}

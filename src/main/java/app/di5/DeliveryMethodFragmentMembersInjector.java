/*
 * Injects a DeliveryMethodFragment. After the base fields it builds the header, products and
 * footer adapters and a cart helper. The header adapter formats prices with a new PriceFormatter
 * and pickup dates with a formatter from AppComponent.createPickupDateFormatter. The products
 * adapter also gets cart storage, a CartObtainPointUtils and store favourites. Each adapter gets
 * its own DiffUtilItemCallbackFactory and PriceFormatter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment;
import ru.belmevo.ordering.presentation.delivery.footer.DeliveryMethodFooterAdapter;
import app.delivery.header.DeliveryMethodHeaderAdapter;
import ordering.delivery.products.DeliveryProductsAdapter;
import ordering.CartObtainPointUtils;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;

public final class DeliveryMethodFragmentMembersInjector implements AndroidInjector<DeliveryMethodFragment> {
    public final AppComponent component;

    public DeliveryMethodFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final DeliveryMethodFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // createPickupDateFormatter is a static helper that takes the component, like
        // createAnalyticPlugin, so it runs again on every inject().
        instance.headerAdapter = new DeliveryMethodHeaderAdapter(new PriceFormatter(), AppComponent.createPickupDateFormatter(component));
        // The products adapter reads cart state from fullCartStorage and contact data from
        // orderingFeatureToggleProvider. The footer makes a second get() call on that provider.
        instance.productsAdapter = new DeliveryProductsAdapter(new DiffUtilItemCallbackFactory(), new PriceFormatter(),
                component.fullCartStorage.get(), new CartObtainPointUtils(),
                AppComponent.createStoresFavorites(component), component.orderingFeatureToggleProvider.get());
        instance.footerAdapter = new DeliveryMethodFooterAdapter(new DiffUtilItemCallbackFactory(), new PriceFormatter(),
                component.orderingFeatureToggleProvider.get());
        // cartFullHelper is its own new CartObtainPointUtils, not the instance passed into the
        // products adapter.
        instance.cartFullHelper = new CartObtainPointUtils();
    }
}

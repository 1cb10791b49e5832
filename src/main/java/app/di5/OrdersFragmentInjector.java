/*
 * Injects the orders fragment with the base-fragment fields, an orders adapter, a filters adapter
 * and an empty-state recommendations displayer; OrdersFragmentInjectorFactory creates this
 * injector.
 */
package app.di5;

import ru.belmevo.ordering.presentation.orders.OrdersFragment;
import ru.belmevo.ordering.presentation.orders.adapter.FiltersAdapter;
import ru.belmevo.ordering.presentation.orders.adapter.OrdersAdapter;
import app.phone.PriceFormatter;
import app.recommendations.EmptyStateRecommendationsDisplayer;
import app.ui.snackbar.SnackbarHelper;

public final class OrdersFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public OrdersFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        OrdersFragment fragment = (OrdersFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The orders adapter formats prices with a new PriceFormatter and pickup dates with a
        // formatter from the static AppComponent.createPickupDateFormatter helper.
        fragment.ordersAdapter = new OrdersAdapter(new PriceFormatter(), AppComponent.createPickupDateFormatter(component));
        fragment.filtersAdapter = new FiltersAdapter();
        // emptyStateFragmentInjector holds a new EmptyStateRecommendationsDisplayer, built with no
        // arguments.
        fragment.emptyStateFragmentInjector = new EmptyStateRecommendationsDisplayer();
    }
}

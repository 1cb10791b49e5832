/*
 * Writes six fields into a DeliveryMethodZenriDexFilterFragment, drawing providers and analytics
 * from the shared component and creating the snackbar helper and the adapter on the spot.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment;
import app.zenridex.filter.ZenriDexFilterAdapter;
import app.ui.snackbar.SnackbarHelper;

/**
 * Injects DeliveryMethodZenriDexFilterFragment with the common screen fields and a filter list
 * adapter.
 */
public final class DeliveryMethodZenriDexFilterFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DeliveryMethodZenriDexFilterFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast fails for other types before anything is written; a null instance passes the
        // cast and fails at the first field write.
        DeliveryMethodZenriDexFilterFragment deliverymethodselfpointfilterfragment = (DeliveryMethodZenriDexFilterFragment) instance;
        deliverymethodselfpointfilterfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Analytics come from createAnalyticPlugin and createAnalyticErrorHandler, the create
        // variants, as in CreateReviewFragmentInjector.
        deliverymethodselfpointfilterfragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        deliverymethodselfpointfilterfragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        deliverymethodselfpointfilterfragment.snackBarHelper = new SnackbarHelper();
        deliverymethodselfpointfilterfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter gets its own new DiffUtilItemCallbackFactory.
        deliverymethodselfpointfilterfragment.filterItemsAdapter = new ZenriDexFilterAdapter(new DiffUtilItemCallbackFactory());
    }
}

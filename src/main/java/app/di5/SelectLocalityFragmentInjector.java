/*
 * Injects a SelectLocalityFragment from the geo screens with the common base fields and a delivery
 * address adapter. Base fields are written first, so if a component provider throws, the earlier
 * fields stay set and the adapter is not created.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import app.deliveryaddress.DeliveryAddressAdapter;
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment;

public final class SelectLocalityFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelectLocalityFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        SelectLocalityFragment target = (SelectLocalityFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        // appScreenArgsStorage comes from commonArchitectureProvider, the same provider every
        // injector here uses for that field.
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new addresses adapter on each injection, not taken from the component.
        target.addressesAdapter = new DeliveryAddressAdapter();
    }
}

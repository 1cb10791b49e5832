/*
 * Fills a DeliveryMethodSelfFragment's fields. Its analytics plugin and error handler come from
 * the create-named methods of AppComponent, and its location permission helper, screen resolution
 * helper, style provider and points adapter are built new for each call.
 */
package app.di5;

import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment;
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper;
import theme.provider.DefaultStyleProvider;
import ui.zenridex.adapter.ZenriDexAdapter;

public final class DeliveryMethodSelfFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DeliveryMethodSelfFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DeliveryMethodSelfFragment deliveryMethodSelfFragment = (DeliveryMethodSelfFragment) obj;
        deliveryMethodSelfFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        // These two fields come from createAnalyticPlugin and createAnalyticErrorHandler, not from
        // the provide-named methods the other injectors in this package call.
        deliveryMethodSelfFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        deliveryMethodSelfFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        deliveryMethodSelfFragment.snackBarHelper = new SnackbarHelper();
        deliveryMethodSelfFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Both helpers are given the application context from the component rather than a context
        // tied to the fragment.
        deliveryMethodSelfFragment.locationPermissionsHelper = new LocationPermissionsHelper(this.component.provideApplicationContext());
        deliveryMethodSelfFragment.screenResolutionHelper = new ru.belmevo.commoncore.presentation.ScreenResolutionHelper(this.component.provideApplicationContext());
        deliveryMethodSelfFragment.mapHelper = new DefaultStyleProvider();
        deliveryMethodSelfFragment.selfPointsAdapter = new ZenriDexAdapter(new DiffUtilItemCallbackFactory());
    }
}

package app.di5;

import app.phone.PriceFormatter;
import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ordering.PaymentMethodsConfig;
import ordering.PaymentRequestBuilder;
import ordering.SamsungPayInfoFactory;
import seldevo.ui.SeldeVoAdapter;
import ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment;
import ru.belmevo.ordering.presentation.seldevo.finish.FinishAdapter;

/**
 * Fills SeldeVoFragment, including its payment-related fields. A wrong argument type fails
 * at the cast, before any write.
 */
public final class SeldeVoFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SeldeVoFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        SeldeVoFragment target = (SeldeVoFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.appInfoRepository = component.createAppInfoRepository();
        target.localeManager = component.localeManagerProvider.get();
        target.googlePayManager = new PaymentRequestBuilder(component.profileAppSettingsProvider.get(),
                component.orderingFeatureToggleProvider.get(), component.localeManagerProvider.get());
        // Built from the application context and the ordering feature toggle.
        target.samsungPayManager = new SamsungPayInfoFactory(component.provideApplicationContext(), component.orderingFeatureToggleProvider.get());
        // orderingFeatureToggleProvider.get() is called again here, so both objects share one
        // instance only if that provider returns the same one.
        target.ordersAdapter = new SeldeVoAdapter(new PriceFormatter(), new PaymentMethodsConfig(), component.orderingFeatureToggleProvider.get());
        target.finishAdapter = new FinishAdapter();
    }
}

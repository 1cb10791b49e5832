package app.di5;

import contentmapping.ContentMapper;
import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import orderpayment.OrderCostCalculator;
import orderpayment.OrderPaymentUseCase;
import ordersummary.OrderSummaryMapper;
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
        target.localeManager = component.configProvider2.get();
        target.googlePayManager = component.sessionProvider.get();
        // Built from the application context and the cryptogram services provider.
        target.samsungPayManager = new OrderPaymentUseCase(component.provideApplicationContext(), component.cryptogramServicesProvider.get());
        // cryptogramServicesProvider.get() is called again here, so both objects share one
        // instance only if that provider returns the same one.
        target.ordersAdapter = new OrderSummaryMapper(new ContentMapper(), new OrderCostCalculator(), component.cryptogramServicesProvider.get());
        target.finishAdapter = new FinishAdapter();
    }
}

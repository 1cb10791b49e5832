/*
 * Injects an OrderingPaymentFragment with the view-model factory, analytic error handler, snackbar
 * helper, screen-args storage and a payment list adapter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment;
import ru.belmevo.ordering.presentation.orderingpayment.list.PaymentAdapter;

public final class OrderingPaymentFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public OrderingPaymentFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        OrderingPaymentFragment fragment = (OrderingPaymentFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // the analytic plugin is created but not assigned
        AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The payment adapter needs only a new DiffUtilItemCallbackFactory. It is therefore
        // independent of component state and distinct for every fragment instance.
        fragment.paymentAdapter = new PaymentAdapter(
                new DiffUtilItemCallbackFactory()
        );
    }
}

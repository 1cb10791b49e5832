/*
 * Fills the injectable fields of a SelectOrderCancelReasonFragment from the held AppComponent,
 * with a new snackbar helper and cancel-reason adapter on each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.orders.order.ordercancel.CancelOrderReasonAdapter;
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment;

public final class SelectOrderCancelReasonFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SelectOrderCancelReasonFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Casting first makes a wrong argument type throw ClassCastException before any field is
        // set.
        SelectOrderCancelReasonFragment injectedInstance = (SelectOrderCancelReasonFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        // The analytics plugin and error handler here come from AppComponent's static create
        // methods, not from the provide methods that the other injectors in this package call.
        injectedInstance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The cancel-reason adapter takes no arguments and is created per injection.
        injectedInstance.cancelOrderReasonAdapter = new CancelOrderReasonAdapter();
    }
}

/*
 * Populates the five base fragment fields of an OrderCodeVerificationFragment and injects nothing
 * specific to it.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment;
import app.ui.snackbar.SnackbarHelper;

public final class OrderCodeVerificationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OrderCodeVerificationFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Wrong types fail at the cast and null at the first assignment; in the first case the
        // fragment is left untouched.
        BaseFragment ordercodeverificationfragment = (OrderCodeVerificationFragment) instance;
        ordercodeverificationfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Both analytics values come from static AppComponent methods passed the component.
        ordercodeverificationfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        ordercodeverificationfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // New per call.
        ordercodeverificationfragment.snackBarHelper = new SnackbarHelper();
        // Taken from a provider on each call.
        ordercodeverificationfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

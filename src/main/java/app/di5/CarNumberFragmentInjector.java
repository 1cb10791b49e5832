/*
 * Sets the base fragment fields of a CarNumberFragment: view model factory, analytic plugin and
 * error handler, snackbar helper, and screen argument storage.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.carnumber.CarNumberFragment;
import app.ui.snackbar.SnackbarHelper;

public final class CarNumberFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CarNumberFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast to CarNumberFragment checks the type; the reference is then held as
        // BaseFragment, since every field set is reachable through it.
        BaseFragment carnumberfragment = (CarNumberFragment) instance;
        carnumberfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        carnumberfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        carnumberfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // Created fresh per call.
        carnumberfragment.snackBarHelper = new SnackbarHelper();
        carnumberfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

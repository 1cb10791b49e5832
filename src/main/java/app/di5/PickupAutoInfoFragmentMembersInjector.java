/*
 * Fills the injectable fields of a PickupAutoInfoFragment from the held AppComponent: the view
 * model factory and screen-args storage from its providers, the error handler from a static
 * AppComponent method, and a new snackbar helper.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment;

public final class PickupAutoInfoFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public PickupAutoInfoFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument that is not a PickupAutoInfoFragment throws ClassCastException before any
        // field changes.
        PickupAutoInfoFragment injectedInstance = (PickupAutoInfoFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

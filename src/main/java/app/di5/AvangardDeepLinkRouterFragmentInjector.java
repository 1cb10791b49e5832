/*
 * Supplies the deep-link router fragment with the shared base-fragment dependencies, each read
 * from the application component or created anew per inject call.
 */
package app.di5;

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AvangardDeepLinkRouterFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public AvangardDeepLinkRouterFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // Only the cast uses the concrete type; every assigned field is reached through
        // BaseFragment, and a target of the wrong type throws before anything is set.
        BaseFragment fragment = (AvangardDeepLinkRouterFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

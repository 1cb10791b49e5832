/*
 * Sets the five base fragment fields of a PushCommandTestFragment from the shared component plus a
 * new SnackbarHelper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PushCommandTestFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PushCommandTestFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast enforces the type before any write; the BaseFragment reference limits writes to
        // fields reachable through it.
        BaseFragment pushcommandtestfragment = (PushCommandTestFragment) instance;
        pushcommandtestfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Both analytics values come from static AppComponent methods passed the component.
        pushcommandtestfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        pushcommandtestfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // New per call.
        pushcommandtestfragment.snackBarHelper = new SnackbarHelper();
        pushcommandtestfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

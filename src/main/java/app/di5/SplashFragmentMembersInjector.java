/*
 * Injects a SplashFragment with the shared base fields and two app update managers.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.splash.SplashFragment;

public final class SplashFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SplashFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any other type throws ClassCastException before any assignment.
        SplashFragment fragment = (SplashFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Both update managers come from component providers, so their lifetime and sharing are
        // governed by AppComponent rather than by this fragment.
        fragment.appUpdateManager = component.appUpdateManagerProvider.get();
        fragment.appUpdateDownloadedManager = component.appUpdateDownloadedManagerProvider.get();
    }
}

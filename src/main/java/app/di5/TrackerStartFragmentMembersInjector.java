/*
 * Injects a TrackerStartFragment with the shared base fields and a sign-in result holder.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.tracker.presentation.startflow.TrackerStartFragment;

public final class TrackerStartFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public TrackerStartFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any other type throws ClassCastException before any field is written.
        TrackerStartFragment fragment = (TrackerStartFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The sign-in result is built with new for each fragment instance.
        fragment.signInResult = new SignInResultImpl();
        // the fitness tracker is obtained but not assigned to the fragment
        component.googleFitManagerProvider.get();
    }
}

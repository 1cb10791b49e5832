/*
 * Injects a FirstOnboardingFragment with only the five fields reachable through its BaseFragment
 * type: view-model factory, analytic plugin, analytic error handler, snackbar helper and
 * screen-args storage.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.main.presentation.onboardingpages.first.FirstOnboardingFragment;

public final class FirstOnboardingFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public FirstOnboardingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Holding the cast result as BaseFragment is enough because no subclass-specific field is
        // written. A wrong type still fails at the cast.
        BaseFragment fragment = (FirstOnboardingFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

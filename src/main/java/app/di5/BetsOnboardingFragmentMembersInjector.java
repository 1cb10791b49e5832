/*
 * Fills the injectable fields of a BetsOnboardingFragment from the shared AppComponent when inject
 * is called. The five base fields are set first, then the sign-in result.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment;

public final class BetsOnboardingFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public BetsOnboardingFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type, while a null instance passes the
        // cast and fails on the first field write.
        BetsOnboardingFragment fragment = (BetsOnboardingFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Like the SnackbarHelper, this is built with new on every inject call, so each fragment
        // instance gets its own.
        fragment.signInResult = new SignInResultImpl();
    }
}

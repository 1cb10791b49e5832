/*
 * Fills the injectable fields of a SignUpFragment from the held AppComponent. Besides the view
 * model factory, analytics objects, screen-args storage and a new snackbar helper, it sets a phone
 * formatter and a privacy-policy checkbox helper that depends on the profile remote-config
 * manager.
 */
package app.di5;

import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import ru.belmevo.profile.presentation.signup.SignUpFragment;

public final class SignUpFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SignUpFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast comes first, so an argument of another type throws ClassCastException before
        // any field is set.
        SignUpFragment injectedInstance = (SignUpFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The phone formatter is the shared PhoneMaskFormatter.INSTANCE, not a new object.
        injectedInstance.phoneFormatter = PhoneMaskFormatter.INSTANCE;
        // The checkbox helper is new per injection and is built with the manager that
        // profileRemoteConfigManagerProvider.get() returns.
        injectedInstance.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(component.profileRemoteConfigManagerProvider.get());
        ProfileRemoteConfigManagerImpl remoteConfigManager = component.profileRemoteConfigManagerProvider.get();
    }
}

/*
 * Injects a SignInFragment with the common base fields, then the profile toggles, config,
 * verification result, manager and privacy checkbox helper. The cast to SignInFragment fails on
 * any other type before any field is written.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.signin.SignInFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;
import support.FragmentSupportHelper;

public final class SignInInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public SignInInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final SignInFragment typedFragment = (SignInFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // profileInteractor() is called twice, for profileFeatureToggleImpl here and for
        // profileFeatureToggle below; whether both fields get the same object depends on that
        // component method.
        typedFragment.profileFeatureToggleImpl = component.profileInteractor();
        // ProfileConfig, VerificationResultImpl and OkManager are each created with no arguments,
        // a new instance per inject call.
        typedFragment.profileConfig = new profileapi.ProfileConfig();
        typedFragment.verificationResult = new VerificationResultImpl();
        typedFragment.okManager = new profileapi.OkManager();
        typedFragment.profileFeatureToggle = component.profileInteractor();
        // The checkbox helper is new per injection and built on the profile remote config manager
        // read from its provider at this moment.
        typedFragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(component.profileRemoteConfigManagerProvider.get());
    }
}

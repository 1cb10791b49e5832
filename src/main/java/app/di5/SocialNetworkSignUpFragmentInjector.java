/*
 * Fills the dependencies of a SocialNetworkSignUpFragment: common base fields from AppComponent, a
 * privacy policy checkbox helper built around the profile remote config manager, and a new
 * VerificationResultImpl.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;
import app.ui.snackbar.SnackbarHelper;

public final class SocialNetworkSignUpFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SocialNetworkSignUpFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // The cast rejects any other type with ClassCastException; null only fails once the first
        // field is written.
        SocialNetworkSignUpFragment target = (SocialNetworkSignUpFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        PhoneMaskFormatter unusedFormatter = PhoneMaskFormatter.INSTANCE;
        // The checkbox helper wraps whatever profileRemoteConfigManagerProvider.get() returns at
        // injection time.
        target.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(component.profileRemoteConfigManagerProvider.get());
        ProfileRemoteConfigManagerImpl profileRemoteConfigManager = component.profileRemoteConfigManagerProvider.get();
        // A new VerificationResultImpl is created on each injection, so two injected fragments
        // never share one.
        target.verificationResult = new VerificationResultImpl();
    }
}

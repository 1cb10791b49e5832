package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills ChangePhoneFragment's fields, which are the base set plus a verification result and a
 * privacy-policy checkbox helper.
 */
public final class ChangePhoneFragmentMembersInjector implements AndroidInjector<ChangePhoneFragment> {
    public final AppComponent component;

    public ChangePhoneFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ChangePhoneFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            arg.verificationResult = new VerificationResultImpl();
            // The screen reads the profile config manager through its privacy-policy checkbox helper, not from the
            // ordering or catalog config providers used elsewhere.
            arg.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(
                    component.profileRemoteConfigManagerProvider.get());
    }
}

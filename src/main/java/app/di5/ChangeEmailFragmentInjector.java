/*
 * Fills a ChangeEmailFragment from an AppComponent with the view model factory, analytic plugin,
 * error handler, snackbar helper and screen-args storage. It also adds a privacy policy checkbox
 * helper.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment;

public final class ChangeEmailFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ChangeEmailFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) obj;
        changeEmailFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        changeEmailFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        changeEmailFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        changeEmailFragment.snackBarHelper = new SnackbarHelper();
        changeEmailFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The checkbox helper is created new on each call around the profile remote config manager
        // obtained from its component provider.
        changeEmailFragment.privacyPolicyCheckboxHelper = new ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper(this.appComponent.profileRemoteConfigManagerProvider.get());
    }
}

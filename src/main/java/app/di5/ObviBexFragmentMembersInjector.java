/*
 * Everything assigned is read from the AppComponent given at construction, except the phone
 * formatter and the verification result. The formatter comes from a singleton and the verification
 * result is a fresh object.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.ordering.presentation.obvibex.ObviBexFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills ObviBexFragment's fields, which are the base set plus a phone formatter, a verification
 * result and a config manager.
 */
public final class ObviBexFragmentMembersInjector implements AndroidInjector<ObviBexFragment> {
    public final AppComponent component;

    public ObviBexFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ObviBexFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The shared PhoneMaskFormatter.INSTANCE is assigned, so every fragment filled here
            // holds the same formatter object.
            arg.phoneFormatter = PhoneMaskFormatter.INSTANCE;
            // A new VerificationResultImpl is made on each call, so results are not shared between
            // fragments.
            arg.verificationResult = new VerificationResultImpl();
            arg.remoteConfigManager = component.orderingRemoteConfigManagerProvider.get();
    }
}

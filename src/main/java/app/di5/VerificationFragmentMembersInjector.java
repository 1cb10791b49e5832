/*
 * Fills a VerificationFragment with the common injected fields from the AppComponent given at
 * construction, plus the shared phone formatter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.verification.presentation.verification.VerificationFragment;
import app.ui.snackbar.SnackbarHelper;

public final class VerificationFragmentMembersInjector implements AndroidInjector<VerificationFragment> {
    public final AppComponent component;

    public VerificationFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(VerificationFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // PhoneMaskFormatter.INSTANCE is a single shared object, so this fragment gets the
            // same formatter as the order receiver and ObviBex screens.
            arg.phoneFormatter = PhoneMaskFormatter.INSTANCE;
    }
}

/*
 * Wires a CartReceiverFragment on every inject call with the view-model factory, analytics plugin,
 * error handler and screen-args storage from the AppComponent, plus a SnackbarHelper and a
 * VerificationResultImpl created here.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment;
import ru.belmevo.verification.presentation.VerificationResultImpl;

public final class CartReceiverFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public CartReceiverFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CartReceiverFragment target = (CartReceiverFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // A new VerificationResultImpl is made on every call, so separate fragment instances never
        // hold the same result object.
        target.verificationResult = new VerificationResultImpl();
    }
}

/*
 * Fills a ReceiptFragment's base fields from the AppComponent given at construction and sets its
 * phone formatter.
 */
package app.di5;

import app.phone.PhoneMaskFormatter;
import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.ordering.presentation.receipt.ReceiptFragment;

public final class ReceiptFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ReceiptFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ReceiptFragment target = (ReceiptFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The formatter is the shared PhoneMaskFormatter.INSTANCE, the same object
        // DeleteProfileFragmentInjector assigns, not an instance made per call.
        target.phoneFormatter = PhoneMaskFormatter.INSTANCE;
    }
}

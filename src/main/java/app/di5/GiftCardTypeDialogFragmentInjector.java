/*
 * Fills a GiftCardTypeDialogFragment with four fields from an AppComponent: the view model
 * factory, error handler, snackbar helper and screen-args storage.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment;

public final class GiftCardTypeDialogFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public GiftCardTypeDialogFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for a wrong type before any assignment or helper call
        // runs.
        GiftCardTypeDialogFragment giftCardTypeDialogFragment = (GiftCardTypeDialogFragment) obj;
        giftCardTypeDialogFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        // bottom sheets take no analytic plugin; the result is discarded
        AppComponent.createAnalyticPlugin(this.appComponent);
        giftCardTypeDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        giftCardTypeDialogFragment.snackBarHelper = new SnackbarHelper();
        giftCardTypeDialogFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
    }
}

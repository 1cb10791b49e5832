/*
 * Fills a GiftCardIncorrectDialogFragment's fields: the view-model factory and screen-args storage
 * from component providers, the error handler from a static AppComponent method, and a new
 * SnackbarHelper for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment;

public final class GiftCardIncorrectDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GiftCardIncorrectDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for a different type; a null argument gets through
        // the cast and fails with NullPointerException on the following write.
        GiftCardIncorrectDialogFragment giftCardIncorrectDialogFragment = (GiftCardIncorrectDialogFragment) obj;
        giftCardIncorrectDialogFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(this.component);
        giftCardIncorrectDialogFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        giftCardIncorrectDialogFragment.snackBarHelper = new SnackbarHelper();
        giftCardIncorrectDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}

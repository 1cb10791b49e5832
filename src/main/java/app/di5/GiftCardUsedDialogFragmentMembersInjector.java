/*
 * Fills a GiftCardUsedDialogFragment from the stored AppComponent. Its error handler comes from
 * AppComponent.provideAnalyticErrorHandler, and its view model factory and args storage come from
 * the component's providers.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.used.GiftCardUsedDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class GiftCardUsedDialogFragmentMembersInjector implements AndroidInjector<GiftCardUsedDialogFragment> {
    public final AppComponent component;

    public GiftCardUsedDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(GiftCardUsedDialogFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            AppComponent.provideAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
            // This is a plain new SnackbarHelper, independent of the component, made for each
            // injected dialog.
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

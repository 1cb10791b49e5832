/*
 * Fills the injectable fields of a GiftCardDialogFragment from the held AppComponent: the view
 * model factory, analytics error handler and screen-args storage come from the component, while
 * the snackbar helper and price formatter are built on each call.
 */
package app.di5;

import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment;

public final class GiftCardDialogFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public GiftCardDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument of another type throws ClassCastException here, so no field is ever partly
        // set.
        GiftCardDialogFragment injectedInstance = (GiftCardDialogFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // PriceFormatter is built with no component input, one per injection.
        injectedInstance.priceFormatter = new PriceFormatter();
    }
}

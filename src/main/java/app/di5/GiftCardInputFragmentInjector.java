/*
 * Sets the base fragment fields of a GiftCardInputFragment from the shared component; nothing
 * specific to gift card input is injected.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment;
import app.ui.snackbar.SnackbarHelper;

public final class GiftCardInputFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GiftCardInputFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast enforces the type; the BaseFragment reference limits writes to fields it
        // exposes.
        BaseFragment giftcardinputfragment = (GiftCardInputFragment) instance;
        giftcardinputfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Both analytics values come from static AppComponent methods given the component.
        giftcardinputfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        giftcardinputfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // Each injection creates its own SnackbarHelper.
        giftcardinputfragment.snackBarHelper = new SnackbarHelper();
        giftcardinputfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

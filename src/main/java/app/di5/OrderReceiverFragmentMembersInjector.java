/*
 * Fills an OrderReceiverFragment with the common injected fields plus a phone formatter and a
 * remote config manager. All come from the AppComponent held since construction, except the
 * formatter singleton and the new snackbar helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment;
import app.ui.snackbar.SnackbarHelper;

public final class OrderReceiverFragmentMembersInjector implements AndroidInjector<OrderReceiverFragment> {
    public final AppComponent component;

    public OrderReceiverFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(OrderReceiverFragment arg) {
            arg.viewModelFactory = component.viewModelFactory.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // This is the same PhoneMaskFormatter.INSTANCE that the ObviBex and Verification
            // injectors assign, so these screens share one formatter object.
            arg.phoneFormatter = PhoneMaskFormatter.INSTANCE;
            // The config comes from the ordering remote config, the same source ObviBexFragment
            // uses.
            arg.remoteConfigManager = component.orderingRemoteConfigManagerProvider.get();
    }
}

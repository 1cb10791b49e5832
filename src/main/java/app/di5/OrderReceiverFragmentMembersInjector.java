package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills OrderReceiverFragment's fields, which are the base set plus a phone formatter and the
 * ordering config.
 */
public final class OrderReceiverFragmentMembersInjector implements AndroidInjector<OrderReceiverFragment> {
    public final AppComponent component;

    public OrderReceiverFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(OrderReceiverFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.analyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.analyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            arg.phoneFormatter = new PhoneMaskFormatter();
            // The config comes from orderingConfigProvider, the same source ObviBexFragment
            // uses.
            arg.remoteConfigManager = component.orderingConfigProvider.get();
    }
}

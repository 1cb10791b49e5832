/*
 * Wires a WebViewPaymentFragment from the AppComponent: the base fields, app info from
 * profileAppSettingsProvider, and several payment helpers created here.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.settings.DeepLinkConfig;
import ordering.webviewpayment.PaymentReturnUrls;
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment;

public final class WebViewPaymentFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public WebViewPaymentFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WebViewPaymentFragment target = (WebViewPaymentFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        target.appInfoRepository = parent.profileAppSettingsProvider.get();
        // Two separate DeepLinkConfig objects are made: this one is stored as coreConfig, and the
        // one on the next line is passed only into PaymentReturnUrls.
        target.coreConfig = new DeepLinkConfig();
        target.webViewPaymentParamsHelper = new PaymentReturnUrls(new DeepLinkConfig());
        // PaymentUrlHelper is created directly with no arguments.
        target.paymentUrlHelper = new ordering.webviewpayment.PaymentUrlHelper();
    }
}

/*
 * Creates a WebViewPaymentFragmentInjector over the app component for each WebViewPaymentFragment
 * given to create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment;

public final class WebViewPaymentFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WebViewPaymentFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A wrong type throws ClassCastException and null throws NullPointerException before the
     * injector is built.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((WebViewPaymentFragment) obj).getClass();
        return new WebViewPaymentFragmentInjector(this.component);
    }
}

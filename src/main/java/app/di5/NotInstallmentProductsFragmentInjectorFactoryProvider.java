/*
 * On each get(), builds a new NotInstallmentProductsFragmentInjectorFactory from the component's
 * provideTrackingHelper field. The result is returned as Object and never cached.
 */
package app.di5;

import javax.inject.Provider;

public final class NotInstallmentProductsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NotInstallmentProductsFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotInstallmentProductsFragmentInjectorFactory(component.provideTrackingHelper);
    }
}

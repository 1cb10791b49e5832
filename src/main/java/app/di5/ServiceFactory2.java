/*
 * Supplies, on every get() call, a new DeliveryMethodZenriDexFilterFragmentInjectorFactory built
 * from the component's provideTrackingHelper field; nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory2 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new DeliveryMethodZenriDexFilterFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}

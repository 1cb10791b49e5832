/*
 * Hands out a new OrderReceiverFragmentInjectorFactory on each get, built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class OrderReceiverFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OrderReceiverFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Nothing is cached between calls.
        return new OrderReceiverFragmentInjectorFactory(component.provideTrackingHelper);
    }
}

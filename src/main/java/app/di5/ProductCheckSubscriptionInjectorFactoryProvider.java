/*
 * Provides ProductCheckSubscriptionInjectorFactory instances, creating a fresh one from
 * provideTrackingHelper on each get call.
 */
package app.di5;

import provider.InstanceProvider;

public final class ProductCheckSubscriptionInjectorFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public ProductCheckSubscriptionInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProductCheckSubscriptionInjectorFactory(component.provideTrackingHelper);
    }
}

/*
 * Provides SportsInjectorFactory instances; each get call builds a new one from
 * provideTrackingHelper.
 */
package app.di5;

import provider.InstanceProvider;

public final class SportsInjectorFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public SportsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SportsInjectorFactory(component.provideTrackingHelper);
    }
}

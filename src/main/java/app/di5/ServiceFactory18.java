/*
 * Each get() call returns a new StartActivityInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory18 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory18(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new StartActivityInjectorFactory(this.component.provideTrackingHelper);
    }
}

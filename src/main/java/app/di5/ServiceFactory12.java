/*
 * Each get() call returns a new AppUpdateSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory12 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory12(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AppUpdateSubcomponentFactory(this.component.provideTrackingHelper);
    }
}

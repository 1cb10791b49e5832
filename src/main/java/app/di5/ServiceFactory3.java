/*
 * Each get() call returns a new TrackerStartFragmentSubcomponentBuilder built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory3 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TrackerStartFragmentSubcomponentBuilder(this.component.provideTrackingHelper);
    }
}

/*
 * Each get() call returns a new TrackerOnBoardingSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory13 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory13(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TrackerOnBoardingSubcomponentFactory(this.component.provideTrackingHelper);
    }
}

/*
 * Each get() call returns a new InformationFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory8 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory8(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new InformationFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}

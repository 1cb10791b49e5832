/*
 * Each get() call returns a new AddSportsmanFragmentInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory9 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory9(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AddSportsmanFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}

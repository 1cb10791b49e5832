/*
 * Each get() call returns a new GameStartFragmentInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory16 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory16(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new GameStartFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}

/*
 * Each get() call returns a new BdayGamesFragmentInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory4 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory4(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BdayGamesFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}

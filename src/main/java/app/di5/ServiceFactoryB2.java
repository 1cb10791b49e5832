/*
 * Each get() call returns a new SplashFragmentSubcomponentBuilder built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactoryB2 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactoryB2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SplashFragmentSubcomponentBuilder(this.component.provideTrackingHelper);
    }
}

/*
 * Supplies, on every get() call, a new SportsmanWelsarixFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper field; nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory19 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory19(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SportsmanWelsarixFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}

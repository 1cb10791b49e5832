/*
 * Each get call returns a new SecondOnboardingSubcomponentFactory built from the component's
 * provideTrackingHelper field, and none is reused.
 */
package app.di5;

import javax.inject.Provider;

public final class SecondOnboardingFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SecondOnboardingFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SecondOnboardingSubcomponentFactory(this.component.provideTrackingHelper);
    }
}

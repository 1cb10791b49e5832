/*
 * Each get returns a new TrainingsUiKitSampleFragmentInjectorFactory wrapping the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class TrainingsUiKitSampleFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrainingsUiKitSampleFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching, so every call yields a distinct factory.
        return new TrainingsUiKitSampleFragmentInjectorFactory(component.provideTrackingHelper);
    }
}

/*
 * Each get() returns a new TrainingsProfileHeightSubcomponentFactory made from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class TrainingsProfileHeightSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrainingsProfileHeightSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TrainingsProfileHeightSubcomponentFactory(component.provideTrackingHelper);
    }
}

/*
 * Each get() constructs a new TrainingsProfileFinishFragmentSubcomponentFactory from the
 * component's provideTrackingHelper field. The provider keeps only the component and caches no
 * result.
 */
package app.di5;

import javax.inject.Provider;

public final class TrainingsProfileFinishFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrainingsProfileFinishFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TrainingsProfileFinishFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}

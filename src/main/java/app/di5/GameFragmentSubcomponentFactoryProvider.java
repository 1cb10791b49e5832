/*
 * Creates a new GameFragmentSubcomponentFactory on every get(), keeping no instance between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class GameFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GameFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The value passed on is the component's provideTrackingHelper field, not the component.
        return new GameFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}

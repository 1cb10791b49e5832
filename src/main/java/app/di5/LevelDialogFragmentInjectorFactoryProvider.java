/*
 * Supplies a fresh LevelDialogFragmentInjectorFactory per get(), with no caching between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class LevelDialogFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public LevelDialogFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is given component.provideTrackingHelper instead of this component.
        return new LevelDialogFragmentInjectorFactory(component.provideTrackingHelper);
    }
}

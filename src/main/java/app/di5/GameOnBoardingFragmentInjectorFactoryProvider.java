/*
 * Returns, on every get, a fresh GameOnBoardingFragmentInjectorFactory wrapping the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class GameOnBoardingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GameOnBoardingFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The declared type is Object, so the factory type is known only after a cast.
        return new GameOnBoardingFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
